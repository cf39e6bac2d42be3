/*
 * Maps a place-details reply down to result.geometry.location (lat, lng) and the address
 * components. Each level is a separate object, and any of them may be null, so check every step
 * before reaching the coordinates.
 */
package com.app.zigjek.model.apiresponsemodel;

import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.AddressComponent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Google place details answer: the place's position and address parts.
 */
public class GetLatLongFromIdResponseModel {

    private String status;
    private Result result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Geometry geometry;
        /**
         * The reply key uses underscores, so the annotation maps it onto the camel-case field.
         */
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;

        public Geometry getGeometry() {
            return geometry;
        }

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }
    }

    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0, not null.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
