package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A Param Pair is one query parameter of a data source URI.
 */
@JsonPropertyOrder({"name", "value"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ParamPair {

    @JsonProperty("name")
    private final String name;
    @JsonProperty("value")
    private final String value;

    /**
     * Param Pair constructor.
     *
     * @param name  is the name of the parameter
     * @param value is the value of the parameter
     */
    public ParamPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (other.getClass() != getClass()) {
            return false;
        }
        ParamPair that = (ParamPair) other;

        return new EqualsBuilder()
            .append(this.getName(), that.getName())
            .append(this.getValue(), that.getValue())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 31).
            append(getName()).
            append(getValue()).
            toHashCode();
    }
}
