// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.integration.resource.exceptions;

public class ContentServicesCommunicationException extends Exception {

    public ContentServicesCommunicationException(String message) {
        super(message);
    }
}
