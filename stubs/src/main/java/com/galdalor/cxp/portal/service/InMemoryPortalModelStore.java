// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.cxp.portal.service;

import com.galdalor.cxp.portal.service.content.ContentReferencesService;
import com.galdalor.cxp.portal.service.rendering.LinkModelReadingService;
import com.galdalor.cxp.portal.service.rendering.PageModelReadingService;
import com.galdalor.cxp.portal.service.rendering.PortalModelReadingService;
import com.galdalor.portal.foundation.business.utils.context.LocaleHolder;
import com.galdalor.portal.foundation.commons.exceptions.ItemNotFoundException;
import com.galdalor.portal.foundation.domain.model.ContentReference;
import com.galdalor.portal.foundation.domain.model.Link;
import com.galdalor.portal.foundation.domain.model.Page;
import com.galdalor.portal.foundation.domain.model.Portal;
import com.galdalor.portal.foundation.integration.resource.content.dto.Document;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.security.core.Authentication;

/**
 * The platform's model store, in memory: portals by name with their navigation-root links, pages and content
 * documents by uuid.
 */
public class InMemoryPortalModelStore implements PortalModelReadingService, LinkModelReadingService,
        PageModelReadingService, ContentReferencesService {

    private final Map<String, Portal> portals = new HashMap<>();
    private final Map<String, List<Link>> navigationRoots = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Map<String, Document> documents = new HashMap<>();

    public void addPortal(Portal portal, List<Link> links) {
        portals.put(portal.getName(), portal);
        navigationRoots.put(portal.getName(), links);
    }

    public void addPage(Page page) {
        pages.put(page.getUuid(), page);
    }

    public void addDocument(Document document) {
        documents.put(document.getUuid(), document);
    }

    @Override
    public Portal readModel(String portalName, Authentication authentication, LocaleHolder localeHolder)
            throws ItemNotFoundException {
        return find(portals, portalName);
    }

    @Override
    public List<Link> readModels(String portalName, Authentication authentication, LocaleHolder localeHolder)
            throws ItemNotFoundException {
        return find(navigationRoots, portalName);
    }

    @Override
    public Page readModel(String pageUuid, Authentication authentication, LocaleHolder localeHolder, boolean flag)
            throws ItemNotFoundException {
        return find(pages, pageUuid);
    }

    @Override
    public Map<String, Document> getContent(Set<ContentReference> refs, String portalName)
            throws ItemNotFoundException {
        Map<String, Document> found = new HashMap<>();
        for (ContentReference ref : refs) {
            found.put(ref.getUuid(), find(documents, ref.getUuid()));
        }
        return found;
    }

    private static <T> T find(Map<String, T> items, String key) throws ItemNotFoundException {
        T item = items.get(key);
        if (item == null) {
            throw new ItemNotFoundException("No item " + key);
        }
        return item;
    }
}
