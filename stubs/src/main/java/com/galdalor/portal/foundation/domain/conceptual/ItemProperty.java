// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.conceptual;

public class ItemProperty {

    private final String name;
    private final PropertyType type;
    private String value;
    private String locale;

    public ItemProperty(String name, String value, PropertyType type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public static ItemProperty newInstance(String name, long value) {
        return new ItemProperty(name, String.valueOf(value), PropertyType.STRING);
    }

    public PropertyType getType() {
        return type;
    }

    public String getPropertyValue() {
        return value;
    }

    public String getLocalizedValue() {
        return value;
    }

    public void setSingleValue(String value) {
        this.value = value;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
