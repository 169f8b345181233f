package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A Transition of a page's navigation, made from a page property {@code type;title;transition} or
 * {@code type;transition}.
 */
@JsonPropertyOrder({"type", "title", "transition"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Transition {

    private final String type;
    private final String title;
    private final String transition;

    /**
     * Transition constructor.
     *
     * @param type       is the type of the transition
     * @param title      is the title of the transition
     * @param transition is the transition itself
     */
    public Transition(String type, String title, String transition) {
        this.type = type;
        this.title = title;
        this.transition = transition;
    }

    /**
     * Transition constructor without a title.
     *
     * @param type       is the type of the transition
     * @param transition is the transition itself
     */
    public Transition(String type, String transition) {
        this(type, null, transition);
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTransition() {
        return transition;
    }
}
