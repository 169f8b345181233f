// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.conceptual;

public enum PropertyType {
    STRING, CONTENT_REF
}
