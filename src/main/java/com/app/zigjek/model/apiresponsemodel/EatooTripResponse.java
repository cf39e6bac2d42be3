/*
 * Maps a reply into a list of order summaries. Each summary has a numeric id and string fields for
 * the outlet, the reference, the time, the amount and the status.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the food orders list call: one page of the user's food orders.
 */
public class EatooTripResponse {

    private boolean error;
    private String msg;
    /**
     * Created empty together with the object, so it stays an empty list rather than null when
     * parsing sets no data.
     */
    private ArrayList<TripData> data = new ArrayList<>();

    public ArrayList<TripData> getData() {
        return data;
    }

    /**
     * One food order of the list.
     */
    public static class TripData {
        /**
         * An int, unlike createdTime and totalAmt, which stay strings.
         */
        private int id;
        private String outletName;
        private String orderRefferenceID;
        private String createdTime;
        private String totalAmt;
        private String status;

        public int getId() {
            return id;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getOrderRefferenceID() {
            return orderRefferenceID;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getStatus() {
            return status;
        }
    }
}
