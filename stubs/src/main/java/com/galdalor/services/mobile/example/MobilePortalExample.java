// Does the portal host's part: fills the stand-in platform, joins the service through Spring, prints the JSON.
package com.galdalor.services.mobile.example;

import com.galdalor.cxp.portal.service.InMemoryPortalModelStore;
import com.galdalor.portal.foundation.business.utils.context.LocaleHolder;
import com.galdalor.portal.foundation.business.utils.context.ThreadLocalRequestContext;
import com.galdalor.portal.foundation.domain.conceptual.PropertyType;
import com.galdalor.portal.foundation.domain.model.Container;
import com.galdalor.portal.foundation.domain.model.ContentReference;
import com.galdalor.portal.foundation.domain.model.Link;
import com.galdalor.portal.foundation.domain.model.Page;
import com.galdalor.portal.foundation.domain.model.Portal;
import com.galdalor.portal.foundation.domain.model.Widget;
import com.galdalor.portal.foundation.integration.resource.content.dto.Document;
import com.galdalor.services.mobile.core.configuration.MobileJacksonConfiguration;
import com.galdalor.services.mobile.core.domain.model.MobilePortal;
import com.galdalor.services.mobile.core.service.MobilePortalModelService;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public final class MobilePortalExample {

    private MobilePortalExample() {
    }

    public static void main(String[] args) throws Exception {
        ThreadLocalRequestContext.setContext(
                new ThreadLocalRequestContext("http://localhost:7777/api", "http://localhost:7777/portal"));
        try (AnnotationConfigApplicationContext context = createContext(retailStore())) {
            MobilePortal portal = context.getBean(MobilePortalModelService.class)
                    .getPortal(args.length > 0 ? args[0] : "retail", new LocaleHolder(Locale.ENGLISH));
            System.out.println(new MobileJacksonConfiguration().mobileObjectMapper()
                    .writerWithDefaultPrettyPrinter().writeValueAsString(portal));
        }
    }

    /**
     * Joins the service as the host does: the store serves the platform's four services.
     */
    public static AnnotationConfigApplicationContext createContext(InMemoryPortalModelStore store) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(InMemoryPortalModelStore.class, () -> store);
        context.scan("com.galdalor.services.mobile.core.service");
        context.refresh();
        return context;
    }

    /**
     * @return a store holding the portal {@code retail}
     */
    public static InMemoryPortalModelStore retailStore() {
        InMemoryPortalModelStore store = new InMemoryPortalModelStore();

        Portal portal = new Portal("portal-retail", "retail");
        portal.addProperty("TemplateName", "default-portal");
        portal.addProperty("title", "Retail Bank");

        Link mainMenu = new Link("link-main", "navroot_mainmenu", "navroot");
        mainMenu.addProperty("navPattern", "tabs");
        Link home = pageLink("link-home", "page", "page-home", "Home", "/retail/home");
        home.addChild(pageLink("link-offers", "Page", "page-offers", "Special offers", "/retail/special offers"));
        mainMenu.addChild(home);
        mainMenu.addChild(pageLink("link-chat", "externalLink", null, "Chat", "/chat"));
        Link notInMenu = new Link("link-notinmenu", "navroot_notinmenu", "navroot");
        notInMenu.addChild(pageLink("link-login", "page", "page-login", "Login", "/retail/login"));
        store.addPortal(portal, List.of(mainMenu, notInMenu));

        Widget news = new Widget("widget-news", "news", "retail", "en");
        news.addProperty("version", "1.2");
        news.addProperty("src", "widgets/news/index.html");
        news.addProperty("title", "Latest news");
        news.addProperty("feature.carousel", "true");
        news.addProperty("articles", ContentReference.PORTAL_REPOSITORY + ":doc-news", PropertyType.CONTENT_REF);
        news.addDataSource("articles", "{apiRoot}/news/articles?limit=10&sort=asc");
        Container area = new Container("area-main", "main-area", true);
        area.addChild(news);
        Container layout = new Container("container-layout", "layout", false);
        layout.addProperty("TemplateName", "column-layout");
        layout.addProperty("columns", "1");
        layout.addChild(area);

        Page homePage = new Page("page-home", "home");
        homePage.addProperty("icon", "icons/home.png");
        homePage.addProperty("TemplateName", "default-page");
        homePage.addProperty("theme", "light");
        homePage.addProperty("navigation.transition.offers", "push;Special offers;page-offers");
        homePage.addChild(layout);
        store.addPage(homePage);
        store.addPage(new Page("page-offers", "offers"));
        store.addPage(new Page("page-login", "login"));
        store.addDocument(new Document("doc-news", "contentRepository", new Date(1767225600000L)));
        return store;
    }

    private static Link pageLink(String uuid, String itemType, String itemRef, String title, String url) {
        Link link = new Link(uuid, title, "link");
        link.addProperty("itemType", itemType);
        if (itemRef != null) {
            link.addProperty("itemRef", itemRef);
        }
        link.addProperty("title", title);
        link.addProperty("url", url);
        return link;
    }
}
