/*
 * Verifies the code typed into the OTP view against the code passed by the previous screen, then
 * asks OTP_VERIFY to sign in. Success stores the token and user details in AppSettings and
 * restarts the task at MainActivity. The "not registered" answer forwards this screen's extras to
 * SignUpActivity, and any other error shows its message. A countdown from the stored OTP time-out
 * keeps resend disabled; once it ends, RESEND_OTP fetches a new code, which replaces the local one
 * and restarts the countdown.
 */
package com.app.foodappuser.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.OTPListener.OtpView;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.ForgotPasswordViewModel;
import com.app.foodappuser.ViewModel.SignInViewModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the OTP sent to the number. A registered number then signs in with it (OTP_VERIFY); a new
 * one goes on to sign up with the number and the sign-in's bundle. Once the OTP time-out the phone
 * sheet stored has run down, the OTP can be sent again (RESEND_OTP).
 */
public class ValidateOtpActivity extends BaseActivity {
    OtpView otp_view;
    TextView phoneNumber;
    View proceedButton;
    View backButton;
    ProgressBar progressBarOTP;
    TextView resendOtp;
    /**
     * Changed only by the countdown: set false on every tick and true on finish.
     */
    boolean isResendOtpEnabled = false;
    AppSettings appSettings;
    SignInViewModel signInViewModel;
    ForgotPasswordViewModel forgotPasswordViewModel;
    /**
     * otpNumber starts as the code from the intent and is replaced by each successful resend;
     * validate compares against it.
     */
    String mobileNumber, countryCode, otpNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_otp);
        otp_view = findViewById(R.id.otp_view);
        phoneNumber = findViewById(R.id.phoneNumber);
        proceedButton = findViewById(R.id.proceedButton);
        backButton = findViewById(R.id.backButton);
        progressBarOTP = findViewById(R.id.progressBarOTP);
        resendOtp = findViewById(R.id.resendOtp);
        appSettings = new AppSettings(this);
        signInViewModel = ViewModelProviders.of(this).get(SignInViewModel.class);
        forgotPasswordViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        mobileNumber = getIntent().getStringExtra(ConstantKeys.MOBILE_NUMBER);
        countryCode = getIntent().getStringExtra(ConstantKeys.COUNTRY_CODE);
        otpNumber = getIntent().getStringExtra(ConstantKeys.OTP_NUMBER);
        phoneNumber.setText(Utils.getCombinedStrings(countryCode, " ", mobileNumber));
        // Filling the OTP view validates at once; the proceed button runs the same check.
        otp_view.setOtpCompletionListener(otp -> validate());
        proceedButton.setOnClickListener(v -> validate());
        backButton.setOnClickListener(v -> onBackPressed());
        resendOtp.setOnClickListener(v -> {
            if (isResendOtpEnabled) otpResendResponse();
        });
        setTimer();
    }

    private void setTimer() {
        // The stored time-out is milliseconds as text, parsed with Long.parseLong, which throws on
        // anything that is not a whole number. Example: "30000" counts down from 30 seconds with a
        // tick every 1000 ms.
        new CountDownTimer(Long.parseLong(appSettings.getOtpTimeOut()), 1000) {
            public void onTick(long millisUntilFinished) {
                isResendOtpEnabled = false;
                // Seconds left are millisUntilFinished / 1000, truncated, so 29400 ms shows 29.
                resendOtp.setText(getString(R.string.resendOtpDescription) + " " + (millisUntilFinished / 1000) + " " + getString(R.string.seconds));
            }

            public void onFinish() {
                // Only after this does a tap on resend send a request.
                isResendOtpEnabled = true;
                resendOtp.setText(getString(R.string.resendOtp));
            }
        }.start();
    }

    /** A new OTP replaces the one checked here and the one sign-up sends. */
    private void otpResendResponse() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.MOBILE_NUMBER, mobileNumber);
            jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI input = new InputForAPI(this);
        input.setUrl(UrlHelper.RESEND_OTP);
        input.setJsonObject(jsonObject);
        forgotPasswordViewModel.resendOtp(input).observe(this, resendOtpResponseModel -> {
            // The server's message is shown on failure and on success alike.
            Utils.showSnackBar(findViewById(android.R.id.content), resendOtpResponseModel.getErrorMessage());
            if (!resendOtpResponseModel.getError()) {
                // The new code replaces both the local copy checked by validate and the stored one
                // in AppSettings. A fresh countdown then disables resend again.
                otpNumber = String.valueOf(resendOtpResponseModel.getOtpNumber());
                appSettings.setOtp(otpNumber);
                setTimer();
            }
        });
    }

    private void validate() {
        // String.valueOf turns null text into the string "null" instead of throwing.
        String entered = String.valueOf(otp_view.getText()).trim();
        // A mismatch stops here without any request. If otpNumber is null, equals is always false,
        // so every entry is rejected.
        if (!entered.equals(otpNumber)) {
            Utils.showSnackBar(findViewById(android.R.id.content), getString(R.string.enter_valid_otp));
            return;
        }
        // The progress bar shows from the request until its response.
        progressBarOTP.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.MOBILE_NUMBER, mobileNumber);
            jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCode);
            jsonObject.put(ConstantKeys.OTP_NUMBER, entered);
            // The device id from AppSettings is sent along with the number and the code.
            jsonObject.put(ConstantKeys.UDID, appSettings.getUdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI input = new InputForAPI(this);
        input.setUrl(UrlHelper.OTP_VERIFY);
        input.setJsonObject(jsonObject);
        signInViewModel.login(input).observe(this, signInResponseModel -> {
            // INVISIBLE keeps the bar's space in the layout.
            progressBarOTP.setVisibility(View.INVISIBLE);
            if (signInResponseModel.getError()) {
                // Only the answer that the number is new leads to sign-up; other failures show their message.
                if (signInResponseModel.getErrorMessage().equalsIgnoreCase("Mobile number is not registered")) {
                    moveToSignUpActivity();
                } else {
                    Utils.showSnackBar(findViewById(android.R.id.content), signInResponseModel.getErrorMessage());
                }
            } else {
                // The token is stored with the BEARER prefix already prepended.
                appSettings.setAccessToken(ConstantKeys.BEARER + signInResponseModel.getAccessToken());
                appSettings.setEmail(signInResponseModel.getUserdetails().getEmail());
                appSettings.setUserid(String.valueOf(signInResponseModel.getUserdetails().getId()));
                appSettings.setUsername(signInResponseModel.getUserdetails().getUserName());
                appSettings.setMobileNumber(signInResponseModel.getUserdetails().getMobileNumber());
                appSettings.setLoginType(ConstantKeys.NORMAL);
                // Login state is kept as a string flag, not a boolean.
                appSettings.setIsLoggedIn(ConstantKeys.TRUE_STRING);
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every screen of the sign-in flow, so back from
                // MainActivity does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void moveToSignUpActivity() {
        Intent intent = new Intent(this, SignUpActivity.class);
        Bundle extras = getIntent().getExtras();
        // All of this screen's extras, including number, country code and OTP, pass on unchanged;
        // with none, SignUpActivity gets an intent without extras.
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        // Finishing here means back from sign-up skips this screen.
        finish();
    }
}
