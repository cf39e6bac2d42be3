/*
 * Holds the decoded reply that lists a user's saved payment cards: an error flag, a message and a
 * list of cards. Each card carries only an id, a brand and last4, all as strings.
 */
package com.app.zigjek.model.apiresponsemodel;

import java.util.List;

/**
 * Reply of the saved card list; Data is one card.
 */
public class SavedCardListResponseModel {

    /**
     * A boxed Boolean, so it stays null when the reply has no error key, and unboxing it in a
     * plain if would then throw.
     */
    private Boolean error;
    private String msg;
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
        private String id;
        private String brand;
        private String last4;

        public String getId() {
            return id;
        }

        public String getBrand() {
            return brand;
        }

        public String getLast4() {
            return last4;
        }
    }
}
