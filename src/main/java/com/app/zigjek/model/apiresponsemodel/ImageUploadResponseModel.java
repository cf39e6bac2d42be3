/*
 * Holds a primitive error flag and a message; the flag reads false when the reply omits it.
 */
package com.app.zigjek.model.apiresponsemodel;

/**
 * Reply of the profile image upload. Only the error flag and message are read so far.
 */
public class ImageUploadResponseModel {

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
