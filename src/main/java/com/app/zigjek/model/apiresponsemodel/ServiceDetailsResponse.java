/*
 * Holds the decoded reply for one service booking: an error flag and a message wrap a Data block
 * with the category, address, creation time, status, start and end images, user info and receipt
 * lines. The user info and receipt types are borrowed from FoodDetailsResponse, so both replies
 * must send those parts in the same shape.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the booking details call for a service booking.
 */
public class ServiceDetailsResponse {

    /**
     * A primitive, so it reads false rather than null when the key is missing.
     */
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
        private String categoryName;
        /**
         * Reuses FoodDetailsResponse's nested type, so any change to its fields changes how this
         * reply decodes too.
         */
        private FoodDetailsResponse.UserInfo userInfo;
        private String toLocation;
        private String createdTime;
        /**
         * Starts as an empty list, so a reply without the key still gives a non-null list. An
         * explicit null in the reply replaces it with null.
         */
        private ArrayList<FoodDetailsResponse.Receipt> receipt = new ArrayList<>();
        private String status;
        private String serviceStartImage;
        private String serviceEndImage;

        public String getCategoryName() {
            return categoryName;
        }

        public FoodDetailsResponse.UserInfo getUserInfo() {
            return userInfo;
        }

        public String getToLocation() {
            return toLocation;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public ArrayList<FoodDetailsResponse.Receipt> getReceipt() {
            return receipt;
        }

        public String getStatus() {
            return status;
        }

        public String getServiceStartImage() {
            return serviceStartImage;
        }

        public String getServiceEndImage() {
            return serviceEndImage;
        }
    }
}
