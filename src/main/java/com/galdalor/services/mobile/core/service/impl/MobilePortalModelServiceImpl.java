/*
 * Builds a mobile portal model from the portal, link and page models read for the current user and
 * locale. getPortal reads the portal first, then turns each top-level link into a header item tree
 * and gathers every item ref under all links into one shared set, and finally reads and converts
 * each referenced page. Page conversion walks containers and widgets recursively and filters their
 * preferences through per-type blacklists. Widget conversion also adds a content timestamp,
 * rewrites content references to carry repository ids, and splits data source URIs into base and
 * query parameters. Page preferences with the navigation prefix become transitions. It depends on
 * the calling thread's Spring Security context and ThreadLocalRequestContext.
 */
package com.galdalor.services.mobile.core.service.impl;

import com.galdalor.cxp.portal.service.content.ContentReferencesService;
import com.galdalor.cxp.portal.service.rendering.LinkModelReadingService;
import com.galdalor.cxp.portal.service.rendering.PageModelReadingService;
import com.galdalor.cxp.portal.service.rendering.PortalModelReadingService;
import com.galdalor.portal.foundation.business.utils.context.LocaleHolder;
import com.galdalor.portal.foundation.business.utils.context.ThreadLocalRequestContext;
import com.galdalor.portal.foundation.commons.exceptions.FoundationRuntimeException;
import com.galdalor.portal.foundation.commons.exceptions.ItemNotFoundException;
import com.galdalor.portal.foundation.domain.conceptual.Item;
import com.galdalor.portal.foundation.domain.conceptual.ItemProperty;
import com.galdalor.portal.foundation.domain.conceptual.PropertyType;
import com.galdalor.portal.foundation.domain.datasource.DataSource;
import com.galdalor.portal.foundation.domain.datasource.DataSourceUriVariables;
import com.galdalor.portal.foundation.domain.model.Container;
import com.galdalor.portal.foundation.domain.model.ContentReference;
import com.galdalor.portal.foundation.domain.model.Link;
import com.galdalor.portal.foundation.domain.model.Page;
import com.galdalor.portal.foundation.domain.model.Portal;
import com.galdalor.portal.foundation.domain.model.Widget;
import com.galdalor.portal.foundation.integration.resource.content.dto.Document;
import com.galdalor.portal.foundation.integration.resource.exceptions.ContentServicesCommunicationException;
import com.galdalor.services.mobile.core.domain.model.HeaderItem;
import com.galdalor.services.mobile.core.domain.model.MobileDataSource;
import com.galdalor.services.mobile.core.domain.model.MobileItem;
import com.galdalor.services.mobile.core.domain.model.MobilePage;
import com.galdalor.services.mobile.core.domain.model.MobilePortal;
import com.galdalor.services.mobile.core.domain.model.Navigation;
import com.galdalor.services.mobile.core.domain.model.PageItem;
import com.galdalor.services.mobile.core.domain.model.ParamPair;
import com.galdalor.services.mobile.core.domain.model.Transition;
import com.galdalor.services.mobile.core.logging.Warnings;
import com.galdalor.services.mobile.core.service.MobilePortalModelService;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.client.utils.URLEncodedUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

/**
 * Service for retrieving and transforming a portal model into an mobile model
 */
@Service
public class MobilePortalModelServiceImpl implements MobilePortalModelService {

    private static final Logger LOGGER = LoggerFactory.getLogger(MobilePortalModelServiceImpl.class);

    /**
     * Property names left out of mobile widget preferences. Only when this exact list is passed
     * does isBlacklisted also drop names starting with any prefix in
     * WIDGET_PREFERENCES_BLACKLIST_TEMPLATES.
     */
    private static final List<String> WIDGET_PREFERENCES_BLACKLIST =
            Arrays.asList("TemplateName", "widgetChrome", "src", "Description", "version", "shortName", "description",
                    "author", "authorEmail", "authorHref", "license", "licenseHref", "icon", "thumbnailUrl",
                    "widgetChrome", "templateList");
    private static final List<String> CONTAINER_PREFERENCES_BLACKLIST =
            Arrays.asList("TemplateName", "link", "widgetChrome", "src", "config", "Description", "version",
                    "shortName", "description", "author", "authorEmail", "authorHref", "license", "licenseHref",
                    "icon", "thumbnailUrl", "viewNamespace");
    /**
     * Name prefixes, not full names: a widget property such as "feature.x" is excluded.
     * Containers, pages and portals are not checked against it.
     */
    private static final List<String> WIDGET_PREFERENCES_BLACKLIST_TEMPLATES = Collections.singletonList("feature.");
    private static final List<String> PORTAL_PREFERENCES_BLACKLIST =
            Arrays.asList("TypeOfTags", "TargetedDevice", "TemplateName", "ErrorPage", "Description", "AccessDeniedPage",
                    "LoginPage", "DefaultLandingPage", "version", "name", "shortName", "description", "author",
                    "authorEmail", "authorHref", "license", "licenseHref", "icon");
    private static final List<String> PAGE_PREFERENCES_BLACKLIST =
            Arrays.asList("TemplateName", "Description", "createdBy", "behaviors",
                    "modifiedBy", "bd_seo_canonical", "bundleName", "client-template",
                    "shortName", "description", "icon", "thumbnailUrl");
    /**
     * Allowed itemType values for child links, compared after upper-casing, so "page" and "Page"
     * both match. A child link with another or missing type is dropped together with its whole
     * subtree.
     */
    private static final List<String> ITEM_TYPES_WHITELIST =
            Arrays.asList("PAGE", "REDIRECT", "DIVIDER", "MENUHEADER", "ALIAS");
    /**
     * Synthetic widget preference holding the newest modification time, in epoch milliseconds, of
     * the widget's referenced content.
     */
    private static final String WIDGET_CONTENTS_UPDATED = "widgetContentsUpdated";
    /**
     * Page preferences whose key starts with this prefix are parsed into transitions and removed
     * from the page preferences.
     */
    private static final String NAVIGATION_PROPERTY_PREFIX = "navigation.transition";

    private final PortalModelReadingService portalModelReadingService;
    private final LinkModelReadingService linkModelReadingService;
    private final PageModelReadingService pageModelReadingService;
    private final ContentReferencesService contentReferencesService;

    @Autowired
    public MobilePortalModelServiceImpl(PortalModelReadingService portalModelReadingService,
            LinkModelReadingService linkModelReadingService,
            PageModelReadingService pageModelReadingService,
            ContentReferencesService contentReferencesService) {
        this.portalModelReadingService = portalModelReadingService;
        this.linkModelReadingService = linkModelReadingService;
        this.pageModelReadingService = pageModelReadingService;
        this.contentReferencesService = contentReferencesService;
    }

    @Override
    public MobilePortal getPortal(String portalName, LocaleHolder localeHolder) throws ItemNotFoundException {
        // Authentication comes from the calling thread's security context and is passed to every
        // model read, so the result reflects what that user may see.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        Portal portal = portalModelReadingService.readModel(portalName, authentication, localeHolder);

        // Create portal with correct preferences
        MobilePortal mobilePortal = createMobilePortal(portal);

        // One set shared by all visitors, so a page referenced from several links is read and
        // added only once. HashSet has no order, so page order in the result need not follow link
        // order.
        Set<String> pageUuids = new HashSet<>();
        List<Link> links = linkModelReadingService.readModels(portalName, authentication, localeHolder);

        // Get referenced pages in the links. And create navigation from links
        for (Link link : links) {
            // Each top-level link gives exactly one header item, built before its refs are
            // collected.
            mobilePortal.addHeaderItem(createHeaderItem(link));

            // A new visitor per link, but all of them write into the same pageUuids set.
            ItemRefsCollectorVisitor itemRefsCollectorVisitor = new ItemRefsCollectorVisitor(pageUuids);
            link.accept(itemRefsCollectorVisitor);
        }

        // For each page -> its children
        for (String pageUuid : pageUuids) {
            try {
                // A missing page is treated as a corrupt model and is rethrown unchecked, which
                // aborts the whole portal build rather than skipping the page.
                Page page = pageModelReadingService.readModel(pageUuid, authentication, localeHolder, false);
                mobilePortal.addPage(createMobilePage(page));
            } catch (ItemNotFoundException e) {
                // This should never happen, unless there is something wrong in
                // the portal model
                throw new FoundationRuntimeException(
                        "Portal model is corrupted. Links are referring to non-existing pages", e);
            }
        }
        return mobilePortal;
    }

    /**
     * The link name is used as both id and display name. The navigation pattern is the localized
     * "navPattern" property and may be null.
     */
    private HeaderItem createHeaderItem(Link link) {
        String name = link.getName();
        String headerId = link.getName();
        String navigation = link.getLocalizedPropertyValue("navPattern");
        HeaderItem headerItem = new HeaderItem(headerId, name, navigation, link.getType());
        headerItem.addPageItems(createPageItems(link));
        return headerItem;
    }

    /**
     * Recursively mirrors the link tree into page items. Every child must be a Link for the cast
     * to succeed. A null or empty child list yields an empty list.
     */
    private List<PageItem> createPageItems(Link link) {
        List<PageItem> pages = new ArrayList<>();
        List<Item> children = link.getChildren();
        if (children != null && !children.isEmpty()) {
            for (Item child : children) {
                Link childLink = (Link) child;
                String itemType = childLink.getSinglePropertyValue("itemType");
                // Example: itemType "redirect" becomes "REDIRECT" and is kept, while a null
                // itemType or "external" is skipped. The original, non-upper-cased value is stored
                // on the PageItem.
                if (itemType != null && ITEM_TYPES_WHITELIST.contains(itemType.toUpperCase())) {
                    String title = childLink.getLocalizedPropertyValue("title");
                    String href = childLink.getEncodedFinalURL();
                    PageItem pageItem = new PageItem(childLink.getItemRef(), title, href, itemType);
                    pageItem.addPageItems(createPageItems(childLink));
                    pages.add(pageItem);
                }
            }
        }
        return pages;
    }

    /**
     * Portal preferences exclude the names in PORTAL_PREFERENCES_BLACKLIST. Id and name come
     * straight from the portal.
     */
    private MobilePortal createMobilePortal(Portal portal) {
        MobilePortal mobilePortal = new MobilePortal();
        mobilePortal.setId(portal.getUuid());
        mobilePortal.setName(portal.getName());
        mobilePortal.addAllPreferences(getPreferences(portal, PORTAL_PREFERENCES_BLACKLIST));
        return mobilePortal;
    }

    private MobilePage createMobilePage(final Page page) {
        MobilePage mobilePage = new MobilePage();
        mobilePage.setId(page.getUuid());
        mobilePage.setName(page.getName());

        // The icon is added only when the localized property is present. "icon" is also
        // blacklisted, so it does not reappear among the preferences.
        String icon = page.getLocalizedPropertyValue("icon");
        if (icon != null) {
            mobilePage.addIcon(icon);
        }
        // Add only a limited set of page's preferences to the mobile page
        // representation
        mobilePage.addAllPreferences(getPreferences(page, PAGE_PREFERENCES_BLACKLIST));

        // Top-level children start with a null parent, so their items attach directly to the page.
        for (Item item : page.getChildren()) {
            addMobileItem(mobilePage, null, item);
        }

        // Must run after the preferences are added, because it reads the transition entries from
        // the map returned by getPreferences and removes the ones it converts.
        populateMobilePageWithNavigation(mobilePage.getPreferences(), mobilePage);

        return mobilePage;
    }

    // Manageable area containers are skipped; their children are attached
    // to the nearest non-manageable parent item (or the page itself)
    private void addMobileItem(MobilePage mobilePage, MobileItem mobileItem, Item item) {
        // Example: page, then manageable area A, then widget W gives W attached to the page, with
        // no item for A. Page, then ordinary container C, then W gives C as a page item with W as
        // its child.
        if (item instanceof Container) {
            Container container = (Container) item;
            if (!container.isManageableArea()) {
                mobileItem = addNewMobileItem(mobilePage, mobileItem, item);
            }

            for (Item child : container.getChildren()) {
                addMobileItem(mobilePage, mobileItem, child);
            }
        } else {
            addNewMobileItem(mobilePage, mobileItem, item);
        }
    }

    /**
     * The new item is returned so that addMobileItem can use it as the parent for the container's
     * children.
     */
    private MobileItem addNewMobileItem(MobilePage mobilePage, MobileItem mobileItem, Item item) {
        MobileItem newMobileItem = createMobileItem(item);
        if (mobileItem == null) {
            mobilePage.addChild(newMobileItem);
        } else {
            mobileItem.addChild(newMobileItem);
        }
        return newMobileItem;
    }

    /**
     * Mobile item representations of portalItems can be a widget or container representation
     * 
     * @return mobileItem
     */
    private MobileItem createMobileItem(Item portalItem) {
        // Anything that is not a Widget is cast to Container, so items of other types would fail
        // here.
        MobileItem mobileItem = new MobileItem();
        if (portalItem instanceof Widget) {
            populateMobileWidget((Widget) portalItem, mobileItem);
            // Widgets are flagged after they are populated. Container items keep the default type
            // of a new MobileItem.
            mobileItem.setToWidget();
        } else { // assume it is a container
            populateMobileContainer((Container) portalItem, mobileItem);
        }
        return mobileItem;
    }

    /**
     * populate a MobileContainer object by copying relevant data from a portal model container object
     *
     * @param container
     *            the service layer container object
     * @param mobileItem
     *            item
     */
    private void populateMobileContainer(Container container, MobileItem mobileItem) {
        mobileItem.setId(container.getUuid());
        mobileItem.setName(container.getName());
        // "src" is in the container blacklist, so the only "src" preference comes from getSource.
        addSource(mobileItem, container);
        mobileItem.addPreferences(getMobileContainerPreferences(container));
    }

    /**
     * populate a MobileWidget object by copying relevant data from a service layer Widget object
     *
     * @param widget
     *            the service layer Widget object
     * @param mobileItem
     *            item
     */
    private void populateMobileWidget(Widget widget, MobileItem mobileItem) {
        mobileItem.setId(widget.getUuid());
        mobileItem.setName(widget.getName());
        // The version is copied from the localized "version" property, which is blacklisted, so it
        // is not duplicated among the preferences.
        mobileItem.setVersion(widget.getLocalizedPropertyValue("version"));
        mobileItem.addPreferences(getMobileWidgetPreferences(widget));
        addSource(mobileItem, widget);

        mobileItem.setDataSources(populateMobileDataSources(widget));
    }


    /**
     * Adds no "src" preference when the item has no source.
     */
    private void addSource(MobileItem mobileItem, Item item) {
        String source = item.getSource();
        if (source != null) {
            mobileItem.addPreference("src", source);
        }
    }

    private Map<String, String> getPreferences(Item item, List<String> blackList) {
        return propertyDefinitionsToLocalizedPreferences(item.getPropertyDefinitions(), blackList);
    }

    /**
     * The property map from getPropertyDefinitions is modified before filtering, so the added
     * widgetContentsUpdated entry and any rewritten content references show up in the preferences.
     */
    private Map<String, String> getMobileWidgetPreferences(Widget widget) {
        Map<String, ItemProperty> propertyDefinitions = widget.getPropertyDefinitions();

        updateWidgetContentPropertyDefinitions(propertyDefinitions, widget);

        return propertyDefinitionsToLocalizedPreferences(propertyDefinitions, WIDGET_PREFERENCES_BLACKLIST);
    }

    /**
     * Obtain a {@code Map<String, String>} from a container's property definition map
     *
     * @param container
     *            the service layer Container object
     * @return {@code Map<String,String> }
     */
    private Map<String, String> getMobileContainerPreferences(final Container container) {
        Map<String, ItemProperty> propertyDefinitions = container.getPropertyDefinitions();

        return propertyDefinitionsToLocalizedPreferences(propertyDefinitions, CONTAINER_PREFERENCES_BLACKLIST);
    }

    private Map<String, String> propertyDefinitionsToLocalizedPreferences(
            final Map<String, ItemProperty> propertyDefinitions,
            List<String> blacklist) {
        // A null property still yields an entry with a null value, which HashMap allows. Keys are
        // copied unchanged.
        Map<String, String> preferences = new HashMap<>();
        for (String propertyName : propertyDefinitions.keySet()) {
            if (!isBlacklisted(propertyName, blacklist)) {
                ItemProperty property = propertyDefinitions.get(propertyName);
                preferences.put(propertyName, property != null ? property.getLocalizedValue() : null);
            }
        }
        return preferences;
    }

    /**
     * Every list gets the exact-name check. The prefix check runs only when the list equals
     * WIDGET_PREFERENCES_BLACKLIST element by element, so "feature.x" is dropped for widgets but
     * kept for containers, pages and portals.
     */
    private boolean isBlacklisted(final String propertyName, List<String> blacklist) {
        boolean result = false;
        //Check if property name is equal to blacklisted property name
        if (blacklist.contains(propertyName)) {
            result = true;
        }

        if (WIDGET_PREFERENCES_BLACKLIST.equals(blacklist)) {
            for (String widgetPreferencesBlacklistTemplate : WIDGET_PREFERENCES_BLACKLIST_TEMPLATES) {
                //Check whether the property name starts with a blacklisted template
                if (propertyName.startsWith(widgetPreferencesBlacklistTemplate)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    private void updateWidgetContentPropertyDefinitions(final Map<String, ItemProperty> propertyDefinitions, Widget widget) {
        // Nothing changes for a widget without content references.
        List<ContentReference> contentRefs = widget.contentRefs();

        if (!contentRefs.isEmpty()) {
            // The HashSet removes duplicate references. The widget's context item name serves as
            // the portal name for the lookup. A failed lookup gives an empty map, so there is no
            // timestamp and no reference is rewritten.
            Map<String, Document> documents = getDocuments(new HashSet<>(contentRefs), widget.getContextItemName());
            long lastUpdatedTs = getLatestModificationDate(documents);
            // A result of 0 means no document had a modification date, so the timestamp property
            // is not added.
            if (lastUpdatedTs != 0) {
                ItemProperty widgetsContentsUpdated = ItemProperty.newInstance(WIDGET_CONTENTS_UPDATED,
                        lastUpdatedTs);
                widgetsContentsUpdated.setLocale(widget.getLocale());
                propertyDefinitions.put(WIDGET_CONTENTS_UPDATED, widgetsContentsUpdated);
            }

            for (ItemProperty propertyDefinition : propertyDefinitions.values()) {
                if (PropertyType.CONTENT_REF.equals(propertyDefinition.getType())
                        && StringUtils.isNotBlank(propertyDefinition.getPropertyValue())) {
                    // Each non-blank content-ref property is parsed on its own, independent of the
                    // widget's contentRefs list.
                    ContentReference reference = ContentReference.create(propertyDefinition.getPropertyValue());
                    replaceRepositoryIdPlaceholder(reference, documents, propertyDefinition);
                }
            }
        }
    }

    private void replaceRepositoryIdPlaceholder(ContentReference reference, Map<String, Document> documents,
            ItemProperty propertyDefinition) {
        // Only references in the portal repository are rewritten. If no document matches the uuid,
        // or it has no repository id, the property value stays as it was.
        if (reference.isInPortalRepository()) {
            Optional.ofNullable(documents.get(reference.getUuid()))
                    .map(Document::getRepositoryId)
                    .ifPresent(repositoryId -> updateReference(propertyDefinition, reference, repositoryId));
        }
    }

    private void updateReference(ItemProperty propertyDefinition, ContentReference reference, String repositoryId) {
        // Keeps the uuid and swaps in the document's repository id. The serialized form then
        // replaces the property's single value.
        ContentReference updatedReference = new ContentReference(repositoryId, reference.getUuid());
        propertyDefinition.setSingleValue(updatedReference.rawValue());
    }

    private long getLatestModificationDate(Map<String, Document> documents) {
        // Starts at 0 and skips null documents and null dates. Example: dates at 1000 ms and 2500
        // ms give 2500.
        long lastUpdatedTs = 0;
        for (Document document : documents.values()) {
            if (document != null && document.getLastModificationDate() != null) {
                lastUpdatedTs = Math.max(lastUpdatedTs, document.getLastModificationDate().toInstant()
                        .toEpochMilli());
            }
        }
        return lastUpdatedTs;
    }

    /**
     * Lookup failures are logged with the refs and portal name, and an empty map is returned, so
     * content enrichment is best effort and never fails the build.
     */
    private Map<String, Document> getDocuments(Set<ContentReference> refs, String portalName) {
        try {
            return contentReferencesService.getContent(refs, portalName);
        } catch (ContentServicesCommunicationException | ItemNotFoundException e) {
            LOGGER.warn("Error looking up content for refs: {} in portal: {}", refs, portalName, e);
        }

        return Collections.emptyMap();
    }

    private Map<String, MobileDataSource> populateMobileDataSources(Widget widget) {
        Map<String, MobileDataSource> mobileDataSources = new HashMap<>();
        // The apiRoot and contextRoot variables in the data source URIs are resolved from the
        // current request context before parsing.
        Set<DataSource> dataSources = widget.resolveDataSourceVariables(createDataSourceUriVariables());

        for (DataSource dataSource : dataSources) {
            // A data source whose URI converts to null is skipped without a warning.
            URI uri = dataSource.getUri().toURI();
            if (uri != null) {
                try {
                    URI uriWithoutParams = new URIBuilder(uri).clearParameters().build();
                    mobileDataSources.put(dataSource.getName(), new MobileDataSource(dataSource.getName(),
                            uriWithoutParams.toString(), getQueryMap(uri.getRawQuery())));
                } catch (URISyntaxException e) {
                    // An unparsable URI is logged and that data source is left out, while the
                    // others are still processed.
                    LOGGER.warn(Warnings.INVALID_URI, uri);
                }
            }
        }
        return mobileDataSources;
    }

    private DataSourceUriVariables createDataSourceUriVariables() {
        DataSourceUriVariables dataSourceUriVariables = new DataSourceUriVariables();
        String apiRoot = ThreadLocalRequestContext.getContext().getApiRoot();
        String contextRoot = ThreadLocalRequestContext.getContext().getContextRoot();
        dataSourceUriVariables.add("apiRoot", apiRoot);
        dataSourceUriVariables.add("contextRoot", contextRoot);
        return dataSourceUriVariables;
    }

    /**
     * Splits the raw query on '&' and decodes it as UTF-8. Order and duplicate names are kept as
     * list entries, and a parameter without '=' gets a null value.
     */
    private static List<ParamPair> getQueryMap(final String query) {
        return URLEncodedUtils.parse(query, StandardCharsets.UTF_8, '&')
                .stream()
                .map(nameValuePair -> new ParamPair(nameValuePair.getName(), nameValuePair.getValue()))
                .collect(Collectors.toList());
    }

    /**
     * The iterator allows converted entries to be removed while looping. A Navigation is created
     * only when a matching key exists, and an existing one is reused. An invalid transition is
     * logged and stays in the preferences.
     */
    private void populateMobilePageWithNavigation(Map<String, String> preferences, MobilePage page) {
        Navigation navigation = page.getNavigation();
        Iterator<Map.Entry<String, String>> it = preferences.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getKey().startsWith(NAVIGATION_PROPERTY_PREFIX)) {

                // lazy initialization of navigation instance
                if (navigation == null) {
                    navigation = new Navigation();
                    page.setNavigation(navigation);
                }

                Transition transition = createTransition(entry.getValue());
                if (transition != null) {
                    navigation.addTransition(transition);
                    it.remove();
                } else {
                    LOGGER.warn(Warnings.INVALID_TRANSITION, page.getId());
                }
            }
        }
    }

    /**
     * Example: "push;Home;slide" gives type push, title Home and transition slide, while
     * "push;slide" uses the two-part constructor. Null, one part or four or more parts give null.
     * Because split drops trailing empty strings, "push;Home;" counts as two parts.
     */
    private Transition createTransition(String transition) {
        String[] transitionParts = transition == null ? new String[0] : transition.split(";");
        // type;title;transition
        if (transitionParts.length == 3) {
            return new Transition(transitionParts[0], transitionParts[1], transitionParts[2]);
        }

        // type;transition
        if (transitionParts.length == 2) {
            return new Transition(transitionParts[0], transitionParts[1]);
        }
        return null;
    }

}
