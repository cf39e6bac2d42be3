/*
 * Wraps a trip details reply in an error flag and a message. Its Data block declares no fields, so
 * decoding keeps none of the trip's own keys.
 */
package com.app.zigjek.model.apiresponsemodel;

/**
 * Reply of the trip details call.
 */
public class TripDetailsModel {

    private boolean error;
    private String msg;
    private Data data;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The trip the details are about.
     */
    public static class Data {
    }
}
