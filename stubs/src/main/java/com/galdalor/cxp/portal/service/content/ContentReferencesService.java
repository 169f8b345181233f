// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.cxp.portal.service.content;

import com.galdalor.portal.foundation.commons.exceptions.ItemNotFoundException;
import com.galdalor.portal.foundation.domain.model.ContentReference;
import com.galdalor.portal.foundation.integration.resource.content.dto.Document;
import com.galdalor.portal.foundation.integration.resource.exceptions.ContentServicesCommunicationException;

import java.util.Map;
import java.util.Set;

public interface ContentReferencesService {

    /**
     * @return the referenced documents by uuid
     */
    Map<String, Document> getContent(Set<ContentReference> refs, String portalName)
            throws ContentServicesCommunicationException, ItemNotFoundException;
}
