/*
 * Maps the reply into an error flag, a message and a list of id/title pairs.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the help list call: the help pages' ids and titles.
 */
public class HelpModel {

    private boolean error;
    private String msg;
    /**
     * Starts as an empty list, so a reply without data gives an empty list rather than null.
     */
    private List<Data> data = new ArrayList<>();

    public boolean getError() {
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

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * The id is kept as text whatever its form in the reply, and has a getter only.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
