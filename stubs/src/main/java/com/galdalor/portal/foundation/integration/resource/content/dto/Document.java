// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.integration.resource.content.dto;

import java.util.Date;

public class Document {

    private final String uuid;
    private final String repositoryId;
    private final Date lastModificationDate;

    public Document(String uuid, String repositoryId, Date lastModificationDate) {
        this.uuid = uuid;
        this.repositoryId = repositoryId;
        this.lastModificationDate = lastModificationDate;
    }

    public String getUuid() {
        return uuid;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public Date getLastModificationDate() {
        return lastModificationDate;
    }
}
