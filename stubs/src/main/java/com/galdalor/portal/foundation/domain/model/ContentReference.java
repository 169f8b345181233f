// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.model;

import java.util.Objects;

/**
 * A reference to a content document, written as {@code repositoryId:uuid}.
 */
public class ContentReference {

    /** The placeholder repository id that means the portal's own repository. */
    public static final String PORTAL_REPOSITORY = "@portalRepository";

    private final String repositoryId;
    private final String uuid;

    public ContentReference(String repositoryId, String uuid) {
        this.repositoryId = repositoryId;
        this.uuid = uuid;
    }

    public static ContentReference create(String rawValue) {
        int separator = rawValue.lastIndexOf(':');
        return new ContentReference(rawValue.substring(0, separator), rawValue.substring(separator + 1));
    }

    public String rawValue() {
        return repositoryId + ":" + uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isInPortalRepository() {
        return PORTAL_REPOSITORY.equals(repositoryId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentReference && rawValue().equals(((ContentReference) other).rawValue());
    }

    @Override
    public int hashCode() {
        return rawValue().hashCode();
    }

    @Override
    public String toString() {
        return rawValue();
    }
}
