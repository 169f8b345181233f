// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.conceptual;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Item {

    private final String uuid;
    private final String name;
    private final Map<String, ItemProperty> propertyDefinitions = new LinkedHashMap<>();

    protected Item(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public Map<String, ItemProperty> getPropertyDefinitions() {
        return propertyDefinitions;
    }

    public void addProperty(String name, String value) {
        addProperty(name, value, PropertyType.STRING);
    }

    public void addProperty(String name, String value, PropertyType type) {
        propertyDefinitions.put(name, new ItemProperty(name, value, type));
    }

    public String getLocalizedPropertyValue(String name) {
        ItemProperty property = propertyDefinitions.get(name);
        return property == null ? null : property.getLocalizedValue();
    }

    public String getSinglePropertyValue(String name) {
        ItemProperty property = propertyDefinitions.get(name);
        return property == null ? null : property.getPropertyValue();
    }

    public String getSource() {
        return getSinglePropertyValue("src");
    }

    public void accept(VisitorAdapter visitor) {
    }
}
