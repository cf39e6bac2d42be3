/*
 * Holds the error flag, the message, and a Data node whose only field is the content string.
 */
package com.app.zigjek.model.apiresponsemodel;

/**
 * Reply of the help page call: the page's HTML content.
 */
public class HelpDetailModel {

    private boolean error;
    private String msg;
    private Data data;

    /**
     * Named getError although the flag is a primitive boolean, so a missing flag reads as false.
     */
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

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when the data node lacks content; check it before loading it into a view.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
