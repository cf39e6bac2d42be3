/*
 * Holds the decoded reply for one taxi ride: an error flag and a message wrap a Data block. That
 * block carries the start and end place names and coordinates, the vehicle, the payment mode, the
 * total, the creation time, a driver block and receipt lines. Amounts and coordinates stay strings
 * as sent, so callers must parse them before using them as numbers, and the parse throws on null,
 * blank or malformed values.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the booking details call for a taxi ride: route, fare, driver and receipt lines.
 */
public class TripDetailsResponse {

    private boolean error;
    private String msg;
    private Data data;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Uses this file's own UserInfo, not FoodDetailsResponse's, so only image, name and rating
         * are decoded for the driver.
         */
        private UserInfo userInfo;
        private String totalAmt;
        private String paymentMode;
        private String fromLocation;
        private String toLocation;
        private String vehicleName;
        private String createdTime;
        /**
         * Starts empty, so callers can loop over the lines without a null check when the key is
         * absent.
         */
        private ArrayList<Recipt> receipt = new ArrayList<>();
        /**
         * A coordinate kept as text. For example, "12.97" has to go through Double.parseDouble
         * before any numeric use.
         */
        private String sourceLat;
        private String sourceLong;
        private String destinyLat;
        private String destinyLong;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getFromLocation() {
            return fromLocation;
        }

        public String getToLocation() {
            return toLocation;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public ArrayList<Recipt> getReceipt() {
            return receipt;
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

    /**
     * The driver of the ride.
     */
    public static class UserInfo {
        private String image;
        private String name;
        /**
         * A primitive float, so a missing rating reads as 0.0, the same as a rating of zero.
         */
        private float rating;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public float getRating() {
            return rating;
        }
    }

    /**
     * One receipt line, e.g. "Base fare" and its amount.
     */
    public static class Recipt {
        /**
         * Both the label and the amount are display strings, and neither is parsed or summed here.
         */
        private String fieldName;
        private String value;

        public String getFieldName() {
            return fieldName;
        }

        public String getValue() {
            return value;
        }
    }
}
