// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.commons.exceptions;

public class FoundationRuntimeException extends RuntimeException {

    public FoundationRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
