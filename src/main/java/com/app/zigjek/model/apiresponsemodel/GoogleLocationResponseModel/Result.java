/*
 * Maps one result's formatted address and its address components, both from snake_case keys
 * through @SerializedName.
 */
package com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One place of a geocode answer.
 */
public class Result {

    @SerializedName("formatted_address")
    private String formattedAddress;
    /**
     * Null when the result lacks the key, because no default list is given.
     */
    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }
}
