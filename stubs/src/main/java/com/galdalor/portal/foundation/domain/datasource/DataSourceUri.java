// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.datasource;

import java.net.URI;
import java.net.URISyntaxException;

public class DataSourceUri {

    private final String value;

    public DataSourceUri(String value) {
        this.value = value;
    }

    /**
     * @return the URI, or null where the value is no valid URI
     */
    public URI toURI() {
        try {
            return new URI(value);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
