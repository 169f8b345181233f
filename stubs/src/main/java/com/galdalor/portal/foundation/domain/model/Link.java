// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.model;

import com.galdalor.portal.foundation.domain.conceptual.VisitorAdapter;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A navigation link; its properties {@code itemRef} and {@code url} hold the page it points at and its URL.
 */
public class Link extends BaseContainer {

    private final String type;

    public Link(String uuid, String name, String type) {
        super(uuid, name);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getItemRef() {
        return getSinglePropertyValue("itemRef");
    }

    public String getEncodedFinalURL() {
        String url = getSinglePropertyValue("url");
        try {
            return url == null ? null : new URI(null, null, url, null).toASCIIString();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid link URL: " + url, e);
        }
    }

    @Override
    public void accept(VisitorAdapter visitor) {
        visitor.visitLink(this);
        super.accept(visitor);
    }
}
