/*
 * Holds the decoded reply that lists service bookings. Beside an error flag and a message, it
 * carries a list of summaries, each with an int id, a category, an address, a creation time, a
 * total amount and a status, all as the strings the server sent.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the service bookings list call: one page of the user's service bookings.
 */
public class ServiceTripResponse {

    private boolean error;
    private String msg;
    /**
     * Created empty, so getData is not null when the data key is absent. A literal null in the
     * reply still overwrites it.
     */
    private ArrayList<Data> data = new ArrayList<>();

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One service booking of the list.
     */
    public static class Data {
        /**
         * A primitive int, so a missing id reads as 0 and can't be told apart from a real id of 0.
         */
        private int id;
        private String categoryName;
        private String toLocation;
        private String createdTime;
        private String totalAmt;
        private String status;

        public int getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getToLocation() {
            return toLocation;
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
