/*
 * A node of the mobile model tree that is either a container of child items or a widget, told
 * apart only by whether the children list is null. Preferences, data sources keyed by name and the
 * children are serialized in the fixed order id, name, version, preferences, datasources,
 * children.
 */
package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonPropertyOrder({"id", "name", "version", "preferences", "datasources", "children"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MobileItem {
    private String id;
    private String name;
    private String version;
    // The content rule drops map entries whose value is null or empty. The map rule then drops the
    // whole field when no entries remain.
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_EMPTY)
    private final Map<String, String> preferences = new HashMap<>();
    @JsonProperty("datasources")
    private Map<String, MobileDataSource> dataSources;
    // NON_NULL overrides the class rule, so an empty container writes children as an empty array,
    // while a widget writes no children field.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private List<MobileItem> children = new ArrayList<>();

    // Adding to a widget fails with IllegalStateException, because setToWidget replaced the list
    // with null.
    public void addChild(MobileItem mobileItem) {
        if (children == null) {
            throw new IllegalStateException("the item is a widget");
        }
        children.add(mobileItem);
    }

    public List<MobileItem> getChildren() {
        return children;
    }

    // Any children added earlier are discarded, and the item stays a widget unless setChildren
    // supplies a new list.
    public void setToWidget() {
        this.children = null;

    }

    // Jackson ignores this getter, so the JSON gets no extra widget property.
    @JsonIgnore
    public boolean isWidget() {
        return children == null;
    }

    public void addPreferences(Map<String, String> preferences) {
        this.preferences.putAll(preferences);
    }

    public void addPreference(String name, String value) {
        this.preferences.put(name, value);
    }

    public Map<String, String> getPreferences() {

        return preferences;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, MobileDataSource> getDataSources() {
        return dataSources;
    }

    public void setDataSources(Map<String, MobileDataSource> datasources) {
        this.dataSources = datasources;
    }

    // Passing null here also makes the item a widget, since isWidget checks only for a null list.
    public void setChildren(List<MobileItem> children) {
        this.children = children;
    }
}
