/*
 * Holds one decoded autocomplete prediction. @SerializedName maps the place_id key onto placeId,
 * while description and terms decode under their own names, and each Term keeps only its value
 * string.
 */
package com.app.zigjek.model.apiresponsemodel.autocompleteresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One Google Places autocomplete prediction; also kept in preferences as a recent search.
 */
public class Prediction {
    @SerializedName("place_id")
    private String placeId;
    private String description;
    /**
     * Not initialized, so it is null when the reply omits terms. Check it before iterating.
     */
    private List<Term> terms;

    public String getPlaceId() {
        return placeId;
    }

    public String getDescription() {
        return description;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public static class Term {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
