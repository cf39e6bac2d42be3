/*
 * Holds the status string and the list of Result objects taken from the reply.
 */
package com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Google geocode answer: status and the places found at a position, nearest first.
 */
public class GooglePlaceResponseModel {

    private String status;
    /**
     * Created empty, so iterating it or checking isEmpty works even when parsing leaves the list
     * untouched.
     */
    private List<Result> results = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Result> getResults() {
        return results;
    }
}
