/*
 * Holds the decoded reply that lists the user's taxi rides. Beside an error flag and a message, it
 * carries a list, created empty, of ride summaries. Each summary has an int id, a status, a
 * creation time, a vehicle, a total, a payment mode and start and end coordinates, all but the id
 * as strings.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the trips list call: one page of the user's taxi rides.
 */
public class YourTripsModel {

    private boolean error;
    private String msg;
    /**
     * Created empty, so getData is not null when the key is missing. An explicit null in the reply
     * overrides it.
     */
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
     * One ride of the list.
     */
    public static class Data {
        /**
         * A primitive int, so a missing id reads as 0.
         */
        private int id;
        private String status;
        private String createdTime;
        private String vehicleName;
        private String totalAmt;
        private String paymentMode;
        /**
         * Coordinates arrive as text and need parsing, for example Double.parseDouble("12.97"),
         * before numeric use. Null or blank text throws.
         */
        private String sourceLat;
        private String sourceLong;
        private String destinyLat;
        private String destinyLong;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getSourceLat() {
            return sourceLat;
        }

        public String getSourceLong() {
            return sourceLong;
        }

        public String getDestinyLat() {
            return destinyLat;
        }

        public String getDestinyLong() {
            return destinyLong;
        }
    }
}
