/*
 * Tests the mobile portal model service from the outside, on the example's retail portal. Each
 * test starts from a fresh in-memory store and a service bean taken from the example context built
 * on that same store. Tests then edit the store's models in place and call getPortal through
 * read(). They assert on the returned MobilePortal, or on its JSON from the mobile object mapper.
 * Edits work because the store's find returns the stored objects themselves, so a model changed
 * after readModel is the one the service reads next.
 */
package com.galdalor.services.mobile.core.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.galdalor.cxp.portal.service.InMemoryPortalModelStore;
import com.galdalor.portal.foundation.business.utils.context.LocaleHolder;
import com.galdalor.portal.foundation.business.utils.context.ThreadLocalRequestContext;
import com.galdalor.portal.foundation.commons.exceptions.FoundationRuntimeException;
import com.galdalor.portal.foundation.commons.exceptions.ItemNotFoundException;
import com.galdalor.portal.foundation.domain.conceptual.PropertyType;
import com.galdalor.portal.foundation.domain.model.Container;
import com.galdalor.portal.foundation.domain.model.ContentReference;
import com.galdalor.portal.foundation.domain.model.Link;
import com.galdalor.portal.foundation.domain.model.Page;
import com.galdalor.portal.foundation.domain.model.Widget;
import com.galdalor.portal.foundation.integration.resource.content.dto.Document;
import com.galdalor.services.mobile.core.configuration.MobileJacksonConfiguration;
import com.galdalor.services.mobile.core.domain.model.HeaderItem;
import com.galdalor.services.mobile.core.domain.model.MobileDataSource;
import com.galdalor.services.mobile.core.domain.model.MobileItem;
import com.galdalor.services.mobile.core.domain.model.MobilePage;
import com.galdalor.services.mobile.core.domain.model.MobilePortal;
import com.galdalor.services.mobile.core.domain.model.PageItem;
import com.galdalor.services.mobile.core.domain.model.ParamPair;
import com.galdalor.services.mobile.core.domain.model.Transition;
import com.galdalor.services.mobile.core.service.MobilePortalModelService;
import com.galdalor.services.mobile.example.MobilePortalExample;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the service as the host joins it, on the example's {@code retail} portal in the stand-in store.
 */
class MobilePortalModelServiceImplTest {

    /**
     * Kept so tests can edit models, add documents or replace a portal's roots after the service
     * is built, since it was passed to createContext.
     */
    private InMemoryPortalModelStore store;
    private MobilePortalModelService service;

    /**
     * Runs before every test, so each test's edits start from an unedited example store and never
     * leak into the next test.
     */
    @BeforeEach
    void setUp() {
        ThreadLocalRequestContext.setContext(
                new ThreadLocalRequestContext("http://localhost:8080/api", "http://localhost:8080/portal"));
        store = MobilePortalExample.retailStore();
        service = MobilePortalExample.createContext(store).getBean(MobilePortalModelService.class);
    }

    /**
     * Map.of equality is exact, so any portal property other than title is expected to be left out
     * of the preferences.
     */
    @Test
    void portalHasItsIdNameVersionAndPreferencesLessTheBlacklist() throws Exception {
        MobilePortal portal = read();

        assertEquals("portal-retail", portal.getId());
        assertEquals("retail", portal.getName());
        assertEquals("3.4", portal.getVersion());
        assertEquals(Map.of("title", "Retail Bank"), portal.getPreferences());
    }

    @Test
    void sitemapHasAHeaderPerRootLinkAndWhitelistedPageItems() throws Exception {
        // Copied into a new list so the footer root can be inserted whatever kind of list the
        // store holds.
        List<Link> roots = new ArrayList<>(store.readModels("retail", null, null));
        roots.add(0, new Link("link-footer", "navroot_footer", "navroot"));
        // addPortal under the same name overwrites both the portal and its root list, so the next
        // read sees the footer root.
        store.addPortal(store.readModel("retail", null, null), roots);

        List<HeaderItem> sitemap = new ArrayList<>(read().getSitemap());

        // The footer root was inserted at index 0 but is expected at index 1, so header order is
        // expected not to follow the input list order.
        assertEquals(List.of("navroot_notinmenu", "navroot_footer", "navroot_mainmenu"),
                sitemap.stream().map(HeaderItem::getName).collect(Collectors.toList()));
        // Index 2 is the main menu, by the order asserted just above.
        HeaderItem mainMenu = sitemap.get(2);
        assertEquals("tabs", mainMenu.getNavigation());
        assertEquals("navroot", mainMenu.getType());
        assertEquals(1, mainMenu.getPages().size());
        PageItem home = mainMenu.getPages().get(0);
        assertEquals("page-home", home.getItemRef());
        assertEquals("Home", home.getTitle());
        PageItem offers = home.getPages().get(0);
        // The href is expected in encoded form, with %20 for the space.
        assertEquals("/retail/special%20offers", offers.getHref());
        assertEquals("Page", offers.getType());
    }

    /**
     * Page ids are sorted before comparing because the order of the pages list is not asserted.
     */
    @Test
    void everyLinkedPageIsWrittenWithItsItems() throws Exception {
        Widget banner = new Widget("widget-banner", "banner", "retail", "en");
        Container area = new Container("area-offers", "offers-area", true);
        area.addChild(banner);
        // The page object is the store's own instance, so adding the area here changes what the
        // service reads.
        store.readModel("page-offers", null, null, false).addChild(area);

        MobilePortal portal = read();

        assertEquals(List.of("page-home", "page-login", "page-offers"),
                portal.getPages().stream().map(MobilePage::getId).sorted().collect(Collectors.toList()));
        MobilePage home = page(portal, "page-home");
        assertEquals("home", home.getName());
        assertEquals(List.of("icons/home.png"), home.getIcons());
        assertEquals(Map.of("theme", "light"), home.getPreferences());
        MobileItem layout = home.getChildren().get(0);
        assertEquals(1, home.getChildren().size());
        assertEquals("container-layout", layout.getId());
        assertEquals(Map.of("columns", "1"), layout.getPreferences());
        MobileItem news = layout.getChildren().get(0);
        assertEquals(1, layout.getChildren().size());
        assertTrue(news.isWidget());
        assertEquals("1.2", news.getVersion());
        assertEquals("widgets/news/index.html", news.getPreferences().get("src"));
        assertEquals("Latest news", news.getPreferences().get("title"));
        // Feature properties are expected to be kept out of the preferences map while src and
        // title stay.
        assertFalse(news.getPreferences().containsKey("feature.carousel"));
        assertFalse(news.getPreferences().containsKey("version"));
        // The banner was added inside a manageable-area container, yet it is expected as the
        // page's first child in place of that container.
        assertEquals("widget-banner", page(portal, "page-offers").getChildren().get(0).getId());
    }

    @Test
    void dataSourcesAreResolvedAndSplitIntoUriAndParams() throws Exception {
        newsWidget().addDataSource("profile", "{contextRoot}/profile");
        // The resolved value contains spaces, which java.net.URI rejects, and the test expects
        // this source to be dropped rather than failing the read.
        newsWidget().addDataSource("broken", "{apiRoot}/not a uri");

        Map<String, MobileDataSource> dataSources = newsItem(read()).getDataSources();

        // Expects the query string to be split off the URI into name/value pairs. ParamPair
        // compares by name and value.
        assertEquals(new MobileDataSource("articles", "http://localhost:8080/api/news/articles",
                List.of(new ParamPair("limit", "10"), new ParamPair("sort", "asc"))), dataSources.get("articles"));
        assertEquals("http://localhost:8080/portal/profile", dataSources.get("profile").getURI());
        assertFalse(dataSources.containsKey("broken"));
        MobileDataSource bare = new MobileDataSource("bare", "http://localhost:8080/api/bare", null);
        assertEquals(new MobileDataSource("bare", "http://localhost:8080/api/bare", null), bare);
        // A null params list is expected to leave the params key out of the JSON entirely.
        assertFalse(new MobileJacksonConfiguration().mobileObjectMapper().valueToTree(bare).has("params"));
    }

    @Test
    void contentRefsGiveTheNewestUpdateAndTheirRepository() throws Exception {
        newsWidget().addProperty("archive", "archive:doc-old", PropertyType.CONTENT_REF);
        // This document's time of 1000 ms is older than the news document's time, so the expected
        // update value below stays the news document's.
        store.addDocument(new Document("doc-old", "archive", new Date(1000L)));

        Map<String, String> preferences = newsItem(read()).getPreferences();

        assertEquals("1767225600000", preferences.get("widgetContentsUpdated"));
        // The news reference is expected with its placeholder repository id replaced. The archive
        // reference on the next line is not in the portal repository, so it is expected back
        // exactly as written.
        assertEquals("contentRepository:doc-news", preferences.get("articles"));
        assertEquals("archive:doc-old", preferences.get("archive"));
    }

    @Test
    void failedContentLookupStillWritesTheWidget() throws Exception {
        // doc-gone is not stored, and the store's getContent throws ItemNotFoundException as soon
        // as any uuid is missing.
        newsWidget().addProperty("missing", ContentReference.PORTAL_REPOSITORY + ":doc-gone",
                PropertyType.CONTENT_REF);

        Map<String, String> preferences = newsItem(read()).getPreferences();

        // After the failed lookup, no update time is expected, and the news reference keeps its
        // placeholder repository id.
        assertFalse(preferences.containsKey("widgetContentsUpdated"));
        assertEquals(ContentReference.PORTAL_REPOSITORY + ":doc-news", preferences.get("articles"));
    }

    @Test
    void navigationTransitionsLeaveThePreferences() throws Exception {
        Page login = store.readModel("page-login", null, null, false);
        // A two-part value, type;transition, gives a transition with no title. The one-part value
        // on the next line fits neither accepted form.
        login.addProperty("navigation.transition.back", "pop;page-home");
        login.addProperty("navigation.transition.bad", "pop");

        MobilePortal portal = read();

        Transition offers = page(portal, "page-home").getNavigation().getTransitions().get(0);
        assertEquals(List.of("push", "Special offers", "page-offers"),
                List.of(offers.getType(), offers.getTitle(), offers.getTransition()));
        MobilePage loginPage = page(portal, "page-login");
        Transition back = loginPage.getNavigation().getTransitions().get(0);
        assertEquals(1, loginPage.getNavigation().getTransitions().size());
        assertNull(back.getTitle());
        assertEquals("page-home", back.getTransition());
        // An exact map, so the valid transition property is expected to be removed from the
        // preferences while the malformed one stays as a plain preference.
        assertEquals(Map.of("navigation.transition.bad", "pop"), loginPage.getPreferences());
    }

    @Test
    void brokenModelsEndInErrors() throws Exception {
        // The store has no wholesale portal, so its find throws ItemNotFoundException.
        assertThrows(ItemNotFoundException.class,
                () -> service.getPortal("wholesale", new LocaleHolder(Locale.ENGLISH)));

        Link gone = new Link("link-gone", "gone", "link");
        gone.addProperty("itemRef", "page-gone");
        // Needs at least two root links. The added link points at a page uuid that the store
        // lacks.
        store.readModels("retail", null, null).get(1).addChild(gone);
        // The missing page is expected to surface as the unchecked FoundationRuntimeException, not
        // the checked ItemNotFoundException.
        assertThrows(FoundationRuntimeException.class, this::read);
    }

    @Test
    void jsonHasTheMobileNamesAndLeavesEmptyPartsOut() throws Exception {
        JsonNode json = new MobileJacksonConfiguration().mobileObjectMapper().valueToTree(read());

        JsonNode notInMenu = json.get("sitemap").get(0);
        // The header's navigation is written under navPattern and is expected to be absent when a
        // header has none.
        assertFalse(notInMenu.has("navPattern"));
        assertEquals("page", notInMenu.get("children").get(0).get("itemType").asText());
        // Without the footer root added in the sitemap test, the main menu is at index 1 here, not
        // 2.
        assertEquals("tabs", json.get("sitemap").get(1).get("navPattern").asText());
        for (JsonNode page : json.get("pages")) {
            if ("page-home".equals(page.get("id").asText())) {
                assertEquals("push", page.get("navigation").get("transitions").get(0).get("type").asText());
                JsonNode news = page.get("children").get(0).get("children").get(0);
                assertFalse(news.has("children"));
                JsonNode articles = news.get("datasources").get("articles");
                assertEquals("http://localhost:8080/api/news/articles", articles.get("uri").asText());
                assertEquals("limit", articles.get("params").get(0).get("name").asText());
            } else {
                // Pages other than home were not edited in this test, so empty preferences and
                // navigation are expected to be omitted, not written as empty objects.
                assertFalse(page.has("preferences"));
                assertFalse(page.has("navigation"));
            }
        }
    }

    /**
     * Every test reads the retail portal in English. ItemNotFoundException propagates and fails
     * the test.
     */
    private MobilePortal read() throws ItemNotFoundException {
        return service.getPortal("retail", new LocaleHolder(Locale.ENGLISH));
    }

    private static MobilePage page(MobilePortal portal, String id) {
        // orElseThrow fails the test with NoSuchElementException when no page has the id.
        return portal.getPages().stream().filter(page -> id.equals(page.getId())).findFirst().orElseThrow();
    }

    private static MobileItem newsItem(MobilePortal portal) {
        // Follows the same path that the first test asserts: home, then its single layout child,
        // then the layout's single widget.
        return page(portal, "page-home").getChildren().get(0).getChildren().get(0);
    }

    private Widget newsWidget() throws ItemNotFoundException {
        // The store model has one more Container level between the layout and the widget than the
        // mobile path that newsItem walks, so that inner container is expected to be left out of
        // the output. The casts assume this shape and throw ClassCastException otherwise.
        Container layout = (Container) store.readModel("page-home", null, null, false).getChildren().get(0);
        return (Widget) ((Container) layout.getChildren().get(0)).getChildren().get(0);
    }
}
