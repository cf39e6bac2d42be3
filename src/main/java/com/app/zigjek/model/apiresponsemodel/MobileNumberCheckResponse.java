/*
 * Holds a primitive error flag and a message only. Because the flag is primitive, a reply missing
 * it reads as false.
 */
package com.app.zigjek.model.apiresponsemodel;

/**
 * Reply of the mobile number check; error true means the number is not registered.
 */
public class MobileNumberCheckResponse {

    private boolean error;
    private String msg;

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
}
