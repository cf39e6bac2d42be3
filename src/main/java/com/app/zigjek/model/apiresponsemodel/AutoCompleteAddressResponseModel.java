/*
 * Maps an autocomplete reply into a status string and a list of Prediction objects.
 */
package com.app.zigjek.model.apiresponsemodel;

import com.app.zigjek.model.apiresponsemodel.autocompleteresponse.Prediction;

import java.util.List;

/**
 * Google place autocomplete answer: the predictions for the typed text.
 */
public class AutoCompleteAddressResponseModel {

    /**
     * A boxed Boolean that stays null unless the reply carries an error field.
     */
    private Boolean error;
    private String status;
    private List<Prediction> predictions;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No setter and no default list, so this is null when the reply has no predictions key.
     */
    public List<Prediction> getPredictions() {
        return predictions;
    }
}
