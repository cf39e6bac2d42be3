/*
 * Single-method callback that receives an OTP string through onOtpCompleted.
 */
package com.app.zigjek.helpers.customviews.otplayout;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
