/*
 * Holds just a boxed error flag and a message; no coupon values are mapped.
 */
package com.app.zigjek.model.apiresponsemodel;

/**
 * Reply of the coupon check: whether the coupon may be used, and why not.
 */
public class CouponVerifyResponseModel {

    /**
     * Null when the reply omits the flag, so compare it with Boolean.TRUE instead of unboxing it.
     */
    private Boolean error;
    private String msg;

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
}
