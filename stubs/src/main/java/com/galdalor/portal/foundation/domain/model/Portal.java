// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.model;

import com.galdalor.portal.foundation.domain.conceptual.Item;

public class Portal extends Item {

    public Portal(String uuid, String name) {
        super(uuid, name);
    }
}
