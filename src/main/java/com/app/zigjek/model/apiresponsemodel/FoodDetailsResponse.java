/*
 * Maps one food order's details into a Data node: the outlet, a UserInfo, dish and receipt lists,
 * both addresses, and both end points as latitude and longitude strings. Every amount, price and
 * coordinate is a String; Dish.quantity is the only number.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the booking details call for a food order: outlet, dishes, bill lines and both ends of
 * the delivery.
 */
public class FoodDetailsResponse {

    private boolean error;
    private String msg;
    /**
     * Null when the reply has no data, so check it before calling any getter.
     */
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
        private UserInfo userInfo;
        private String totalAmt;
        /**
         * Unlike receipt, this has no default list, so dishes can be null while receipt is an
         * empty list.
         */
        private ArrayList<Dish> dishes;
        private String orderRefferenceID;
        private String status;
        private String fromLocation;
        private String toLocation;
        private String outletName;
        private String description;
        private String createdTime;
        /**
         * Starts empty, so a reply without bill lines gives an empty list.
         */
        private ArrayList<Receipt> receipt = new ArrayList<>();
        /**
         * Coordinates arrive as strings. Convert them with Double.parseDouble before placing them
         * on a map; that call throws on null or non-numeric text.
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

        public ArrayList<Dish> getDishes() {
            return dishes;
        }

        public String getOrderRefferenceID() {
            return orderRefferenceID;
        }

        public String getStatus() {
            return status;
        }

        public String getFromLocation() {
            return fromLocation;
        }

        public String getToLocation() {
            return toLocation;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public ArrayList<Receipt> getReceipt() {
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
     * The person on the other side of the order (driver or provider): name and phone number.
     */
    public static class UserInfo {
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * One ordered dish.
     */
    public static class Dish {
        private String dishName;
        /**
         * A primitive int, so a missing quantity reads as 0.
         */
        private int quantity;
        /**
         * The price stays a string, so it must be parsed before being multiplied by quantity for a
         * line total.
         */
        private String price;

        public String getDishName() {
            return dishName;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * One bill line, e.g. "Item total" and its amount.
     */
    public static class Receipt {
        private String fieldName;
        /**
         * Kept as text and shown exactly as given, next to fieldName.
         */
        private String value;

        public String getFieldName() {
            return fieldName;
        }

        public String getValue() {
            return value;
        }
    }
}
