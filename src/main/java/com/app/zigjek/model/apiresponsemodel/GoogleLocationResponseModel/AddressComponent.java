/*
 * Maps one address component. @SerializedName ties the snake_case keys to the camel-case Java
 * fields.
 */
package com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of a place's address (street, city, country ...), named by its types.
 */
public class AddressComponent {

    @SerializedName("long_name")
    private String longName;
    @SerializedName("short_name")
    private String shortName;
    /**
     * A component can carry several type tags. Search this list for a tag to pick the matching
     * component.
     */
    private List<String> types;

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
