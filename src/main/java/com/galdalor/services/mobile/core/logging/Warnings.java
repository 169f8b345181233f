package com.galdalor.services.mobile.core.logging;

/**
 * Log message templates. Each {} placeholder takes one logging argument, such as the id or
 * property value involved.
 */
public final class Warnings {

    /**
     * A warning message that is displayed in the logs when referenced content cannot be found
     */
    public static final String CONTENT_NOT_FOUND = "Referenced content {} cannot be found. Check value of content ref property";

    /**
     * A warning message that is displayed in the logs when a data source URI cannot be created
     */
    public static final String INVALID_URI = "Unable to create data source URI from {}. Check value of datasource property";

    /**
     * A warning message that is displayed in the logs when an invalid transition is not added to a page's navigation
     */
    public static final String INVALID_TRANSITION = "Invalid transition was not added to navigation of the following page with id {}. Check navigation.transition properties";


    /**
     * Holds constants only and is never instantiated.
     */
    private Warnings() {
    }

}
