// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.commons.exceptions;

public class ItemNotFoundException extends Exception {

    public ItemNotFoundException(String message) {
        super(message);
    }
}
