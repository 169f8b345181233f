/*
 * A sitemap header entry that Jackson writes as name, navPattern, itemType and children. Its id
 * stays out of the JSON and is used only for ordering. Page items are appended to its child list,
 * and compareTo fixes its place in the sorted sitemap set of the portal.
 */
package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"name", "navPattern", "itemType", "children"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeaderItem implements Comparable<HeaderItem> {

    @JsonIgnore
    private final String id;
    private final String name;
    @JsonProperty("navPattern")
    private final String navigation;
    @JsonProperty("itemType")
    private final String type;
    // The field-level NON_NULL rule replaces the class-level NON_EMPTY rule, so an empty children
    // list is still written as an empty array.
    @JsonProperty("children")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final List<PageItem> pages = new ArrayList<>();

    public HeaderItem(String id, String name, String navigation, String type) {
        this.id = id;
        this.name = name;
        this.navigation = navigation;
        this.type = type;
    }

    public void addPageItems(List<PageItem> pageItems) {
        pages.addAll(pageItems);
    }

    public void addPageItem(PageItem pageItem) {
        pages.add(pageItem);
    }

    public List<PageItem> getPages() {
        return pages;
    }

    public String getNavigation() {
        return navigation;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    // An id equal to navroot_notinmenu ranks before every other id. All other ids compare in
    // natural String order, so navroot_b against navroot_a gives a positive result. Two items with
    // the same id compare as 0.
    public int compareTo(HeaderItem other) {
        // the "not in menu" root always sorts first
        if (id.equals("navroot_notinmenu")) {
            return "navroot_notinmenu".equals(other.id) ? 0 : -1;
        }
        else if ("navroot_notinmenu".equals(other.id)) {
            return 1;
        }
        else {
            return id.compareTo(other.id);
        }
    }
}
