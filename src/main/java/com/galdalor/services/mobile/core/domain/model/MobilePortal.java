/*
 * The root of the mobile model: portal id, name, a fixed format version, preferences, pages and a
 * sitemap of header items. The sitemap is a TreeSet, so header items stay in compareTo order, with
 * the not-in-menu root first, whatever order they are added in.
 */
package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@JsonPropertyOrder({"id", "version", "name", "sitemap", "preferences", "pages"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MobilePortal {

    private String id;
    // The field is final and initialized here, and no setter exists, so every portal serializes
    // version 3.4.
    private final String version = "3.4";
    private String name;
    // The TreeSet relies on compareTo, so a header item whose id is already present is not added
    // and the first one is kept.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final Set<HeaderItem> sitemap = new TreeSet<>();
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_EMPTY)
    private final Map<String, String> preferences = new HashMap<>();
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final List<MobilePage> pages = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addPage(MobilePage mobilePage) {
        pages.add(mobilePage);
    }

    public void addAllPreferences(Map<String, String> preferences) {
        this.preferences.putAll(preferences);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public Map<String, String> getPreferences() {
        return preferences;
    }

    public List<MobilePage> getPages() {
        return pages;
    }

    public Set<HeaderItem> getSitemap() {
        return sitemap;
    }

    // A header item whose id is already in the set is dropped without any signal to the caller.
    public void addHeaderItem(HeaderItem headerItem) {
        this.sitemap.add(headerItem);
    }
}
