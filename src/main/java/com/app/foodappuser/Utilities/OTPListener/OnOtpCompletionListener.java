/*
 * Receives the full code once OtpView holds its configured number of digits.
 */
package com.app.foodappuser.Utilities.OTPListener;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
