package com.galdalor.services.mobile.core.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The Mobile Data Source contains all information required for the content load.
 */
@JsonPropertyOrder({"name", "uri", "params"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MobileDataSource {

    @JsonProperty("name")
    private final String name;
    @JsonProperty("uri")
    private final String uri;
    // NON_NULL overrides the class-level NON_EMPTY, so an empty params list is written as [] and
    // only a null list is left out.
    @JsonProperty("params")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final List<ParamPair> params;

    /**
     * Mobile Data Source constructor.
     *
     * @param name   is the name of the data source
     * @param uri    is the URI of the data source
     * @param params is a list of parameters by key value pairs.
     */
    public MobileDataSource(String name, String uri, List<ParamPair> params) {
        this.name = name;
        this.uri = uri;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public String getURI() {
        return uri;
    }

    // Returns a copy so callers cannot change the stored list, and null stays null. equals and
    // hashCode go through this getter, so params are compared by list content.
    public List<ParamPair> getParams() {
        return params == null ? null : new ArrayList<>(params);
    }


    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        // Requiring the exact class, rather than using instanceof, keeps equals symmetric when
        // subclasses are involved.
        if (other.getClass() != getClass()) {
            return false;
        }
        MobileDataSource that = (MobileDataSource) other;

        return new EqualsBuilder()
            .append(this.getName(), that.getName())
            .append(this.getURI(), that.getURI())
            .append(this.getParams(), that.getParams())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs an odd seed and an odd multiplier, so both numbers must stay odd.
        return new HashCodeBuilder(17, 31).
            append(getName()).
            append(getURI()).
            append(getParams()).
            toHashCode();
    }
}
