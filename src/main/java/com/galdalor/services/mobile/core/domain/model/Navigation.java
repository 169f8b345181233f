/*
 * An ordered list of page transitions that Jackson writes as a transitions array. The class-level
 * NON_EMPTY rule omits that array when no transition was added.
 */
package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder("transitions")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Navigation {

    private final List<Transition> transitions = new ArrayList<>();

    public List<Transition> getTransitions() {
        return transitions;
    }

    public void addTransition(Transition transition) {
        transitions.add(transition);
    }
}
