// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.datasource;

public class DataSource {

    private final String name;
    private final DataSourceUri uri;

    public DataSource(String name, String uri) {
        this.name = name;
        this.uri = new DataSourceUri(uri);
    }

    public String getName() {
        return name;
    }

    public DataSourceUri getUri() {
        return uri;
    }
}
