package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the trips list call: one page of the user's trips.
 */
public class YourTripsModel {

    private boolean error;
    private String msg;
    private ArrayList<Data> data = new ArrayList<>();

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One trip of the list.
     */
    public static class Data {
    }
}
