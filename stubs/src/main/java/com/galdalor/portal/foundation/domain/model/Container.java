// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.model;

public class Container extends BaseContainer {

    private final boolean manageableArea;

    public Container(String uuid, String name, boolean manageableArea) {
        super(uuid, name);
        this.manageableArea = manageableArea;
    }

    public boolean isManageableArea() {
        return manageableArea;
    }
}
