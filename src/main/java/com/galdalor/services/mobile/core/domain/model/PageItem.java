/*
 * A sitemap entry below a header item, holding a reference, title, link and type. Through its
 * children list it can nest further page items to any depth. Jackson writes it as itemRef, title,
 * href, itemType and children.
 */
package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"itemRef", "title", "href", "itemType", "children"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class PageItem {

    private final String itemRef;
    private final String title;
    private final String href;
    @JsonProperty("itemType")
    private final String type;
    // The field-level NON_NULL rule overrides the class NON_EMPTY rule, so a leaf page item still
    // writes children as an empty array.
    @JsonProperty("children")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final List<PageItem> pages = new ArrayList<>();

    public PageItem(String itemRef, String title, String href, String type) {
        this.itemRef = itemRef;
        this.title = title;
        this.href = href;
        this.type = type;
    }

    // The items are appended after any existing children in the order of the given list, and
    // duplicates are kept.
    public void addPageItems(List<PageItem> pageItems) {
        pages.addAll(pageItems);
    }

    public void addPageItem(PageItem pageItem) {
        pages.add(pageItem);
    }

    public String getItemRef() {
        return itemRef;
    }

    public String getTitle() {
        return title;
    }

    public String getHref() {
        return href;
    }

    public String getType() {
        return type;
    }

    public List<PageItem> getPages() {
        return pages;
    }
}
