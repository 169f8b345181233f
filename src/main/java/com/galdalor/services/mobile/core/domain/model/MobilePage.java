/*
 * A mobile page that holds its navigation transitions, preferences, icon names and the top-level
 * items placed on it. Jackson writes it as id, name, navigation, preferences, icons and children.
 * The collections start empty and are filled through the add methods. The getters return the live
 * list and map objects, so changes made through them show up in the output.
 */
package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonPropertyOrder({"id", "name", "navigation", "preferences", "icons", "children"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MobilePage {

    private String id;
    private String name;
    private Navigation navigation;
    // Entries whose value is null or empty are left out, and the map is omitted once none remain.
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_EMPTY)
    private final Map<String, String> preferences = new HashMap<>();
    // NON_NULL overrides the class NON_EMPTY rule, so icons is written as an empty array when none
    // were added.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final List<String> icons = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final List<MobileItem> children = new ArrayList<>();

    public List<MobileItem> getChildren() {
        return children;
    }

    public void addChild(MobileItem mobileItem) {
        children.add(mobileItem);
    }

    public void addIcon(String icon) {
        icons.add(icon);
    }

    public Map<String, String> getPreferences() {
        return preferences;
    }

    // A key that is already present gets its value overwritten by the new one.
    public void addAllPreferences(Map<String, String> preferences) {
        this.preferences.putAll(preferences);
    }

    public List<String> getIcons() {
        return icons;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Navigation getNavigation() {
        return navigation;
    }

    public void setNavigation(Navigation navigation) {
        this.navigation = navigation;
    }
}
