// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.datasource;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataSourceUriVariables {

    private final Map<String, String> variables = new LinkedHashMap<>();

    public void add(String name, String value) {
        variables.put(name, value);
    }

    /**
     * @return the template with each {@code {name}} replaced by its value
     */
    public String resolve(String uriTemplate) {
        String uri = uriTemplate;
        for (Map.Entry<String, String> variable : variables.entrySet()) {
            uri = uri.replace("{" + variable.getKey() + "}", variable.getValue());
        }
        return uri;
    }
}
