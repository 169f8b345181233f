package com.galdalor.services.mobile.core.configuration;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * An own ObjectMapper object for converting a MobilePortal model to a JSON formatted document by Jackson.
 */
public class MobileJacksonConfiguration {

    /**
     * Creates the object mapper for the mobile model.
     *
     * @return the mobile object mapper
     */
    public ObjectMapper mobileObjectMapper() {
        // Default settings; the JSON shape comes only from the Jackson annotations on the model
        // classes.
        return new ObjectMapper();
    }
}
