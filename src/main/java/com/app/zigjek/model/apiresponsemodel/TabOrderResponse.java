/*
 * Holds the decoded reply that describes the bookings tabs. Each tab carries a title, a kind and
 * the method name its list is loaded under, plus a selected flag that lives only in memory. The
 * tab list starts empty, so it is not null unless the reply sends null.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;

/**
 * Reply of the order tabs call: the bookings tabs, each with its kind of orders and the method
 * name its list is paged under.
 */
public class TabOrderResponse {

    private boolean error;
    private String msg;
    private ArrayList<TabData> data = new ArrayList<>();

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

    public ArrayList<TabData> getData() {
        return data;
    }

    /**
     * One tab: its title, its kind ("taxi", "services" or "food") and its list's method name.
     */
    public static class TabData {
        private String displayName;
        private String type;
        private String methodName;
        /**
         * transient makes Gson skip this field, so every decoded tab starts unselected. The flag
         * changes only through setSelected.
         */
        private transient boolean selected;

        public String getDisplayName() {
            return displayName;
        }

        public String getType() {
            return type;
        }

        public String getMethodName() {
            return methodName;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
