// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.model;

public class Page extends BaseContainer {

    public Page(String uuid, String name) {
        super(uuid, name);
    }
}
