/*
 * Single-method callback that delivers a message string through onSuccess.
 */
package com.app.zigjek.helpers.interfaces;

public interface Callback {
    void onSuccess(String msg);
}
