/*
 * Maps the reply into an error flag, a message and a list of id/reason pairs.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.List;

/**
 * Reply of the cancel-reasons call: the reasons a user may give for cancelling a ride.
 */
public class CancelReasonsModel {

    private Boolean error;
    private String msg;
    /**
     * No default list, so this is null when the reply lacks data; guard against that before
     * iterating.
     */
    private List<Data> data;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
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
         * The id is kept as a String, whatever form it has in the reply.
         */
        private String id;
        private String reason;

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
