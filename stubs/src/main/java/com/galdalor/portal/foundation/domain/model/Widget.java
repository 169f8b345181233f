// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.model;

import com.galdalor.portal.foundation.domain.conceptual.Item;
import com.galdalor.portal.foundation.domain.conceptual.PropertyType;
import com.galdalor.portal.foundation.domain.datasource.DataSource;
import com.galdalor.portal.foundation.domain.datasource.DataSourceUriVariables;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class Widget extends Item {

    private final String contextItemName;
    private final String locale;
    private final Map<String, String> dataSourceUriTemplates = new LinkedHashMap<>();

    public Widget(String uuid, String name, String contextItemName, String locale) {
        super(uuid, name);
        this.contextItemName = contextItemName;
        this.locale = locale;
    }

    public String getContextItemName() {
        return contextItemName;
    }

    public String getLocale() {
        return locale;
    }

    public void addDataSource(String name, String uriTemplate) {
        dataSourceUriTemplates.put(name, uriTemplate);
    }

    public Set<DataSource> resolveDataSourceVariables(DataSourceUriVariables variables) {
        return dataSourceUriTemplates.entrySet().stream()
                .map(entry -> new DataSource(entry.getKey(), variables.resolve(entry.getValue())))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public List<ContentReference> contentRefs() {
        return getPropertyDefinitions().values().stream()
                .filter(property -> PropertyType.CONTENT_REF.equals(property.getType())
                        && StringUtils.isNotBlank(property.getPropertyValue()))
                .map(property -> ContentReference.create(property.getPropertyValue()))
                .collect(Collectors.toList());
    }
}
