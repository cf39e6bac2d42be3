/*
 * Runs a password reset by phone number. On creation it sends the mobile number and country code
 * from the launching intent to the forgot-password endpoint. It then fills the OTP field with the
 * code in the response and starts a resend countdown whose length the response also supplies.
 * Proceed sends the six-digit OTP for verification; on success a change-password panel slides in.
 * The change request sends the number, code, OTP and new password, then posts the server message
 * on EventBus and restarts at SignInActivity in a cleared task. Every request builds an
 * InputForAPI and observes the LiveData returned by ForgotPasswordViewModel.
 */
package com.app.foodappuser.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ForgotPasswordResponseModel;
import com.app.foodappuser.Model.Response.ResendOtpResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.ViewAnimationUtils;
import com.app.foodappuser.Utilities.BaseUtils.onMessageFetched;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.OTPListener.OnOtpCompletionListener;
import com.app.foodappuser.Utilities.OTPListener.OtpView;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.ForgotPasswordViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for most of its views and the completion listener for the OTP
 * view, so onClick and onOtpCompleted receive those events directly.
 */
public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener, OnOtpCompletionListener {

    private static final String TAG = ForgotPasswordActivity.class.getSimpleName();
    @BindView(R.id.otp_view)
    OtpView otp_view;
    @BindView(R.id.proceedButton)
    CardView proceedButton;
    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.blockImage)
    ImageView blockImage;
    @BindView(R.id.progressBarOTP)
    ProgressBar progressBarOTP;
    @BindView(R.id.changePassword)
    CardView changePassword;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.changePasswordLayout)
    RelativeLayout changePasswordLayout;
    @BindView(R.id.slideDownLayout)
    RelativeLayout slideDownLayout;
    @BindView(R.id.parentLayout)
    ConstraintLayout parentLayout;
    @BindView(R.id.resendOtp)
    TextView resendOtp;
    /**
     * Guards the first forgot-password request in getValues; both getValues and forgotPassword set
     * it to false.
     */
    boolean isFirstTime = true;
    ForgotPasswordViewModel forgotPasswordViewModel;
    /**
     * Holds the request object most recently built by forgotPassword, checkOtpValidResponse or
     * changePasswordWithAPI. otpResendResponse uses a local one instead.
     */
    private InputForAPI inputForAPI;
    /**
     * Read from the intent extras in getValues and sent in every request; getStringExtra gives
     * null when the extra is absent.
     */
    String mobileNumber;
    String countryCode;
    AppSettings appSettings;
    /**
     * Starts false, so taps on resendOtp do nothing until the first countdown reaches onFinish.
     */
    Boolean isResendOtpEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding must come first: initisteners, getValues and validatePassword all touch the
        // bound views.
        ButterKnife.bind(this);
        // ViewModelProviders scopes the ViewModel to this activity, so the same instance is
        // returned after a configuration change.
        forgotPasswordViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        appSettings = new AppSettings(ForgotPasswordActivity.this);
        initisteners();
        getValues();
        validatePassword();
    }

    @Override
    public void onStart() {
        super.onStart();

        // register the event bus
        try {
            // EventBus.register throws when the instance is already registered, which can happen
            // when onStart runs again after onStop; the exception is printed and ignored.
            EventBus.getDefault().register(ForgotPasswordActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTimer() {
        // The timeout is a millisecond string that forgotPassword stores as seconds times 1000.
        // For example, "30" from the server becomes "30000", giving one tick per second.
        // Long.parseLong throws if the stored value is not numeric.
        new CountDownTimer(Long.parseLong(appSettings.getOtpTimeOut()), 1000) {
            public void onTick(long millisUntilFinished) {
                isResendOtpEnabled = false;
                // Integer division shows whole seconds remaining, so 29500 ms left displays as 29.
                resendOtp.setText(getResources().getString(R.string.resendOtpDescription) + " "+(millisUntilFinished / 1000)+" "+getResources().getString(R.string.seconds));
            }

            public void onFinish() {
                isResendOtpEnabled = true;
                resendOtp.setText(getResources().getString(R.string.resendOtp));
            }
        }.start();
    }

    private void validatePassword() {
        // Only the confirm field is watched, so the button state updates when confirmPassword
        // changes, not when newPassword alone changes.
        confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the new password is blank, the button keeps whatever alpha and enabled
                // state it last had.
                if (newPassword.getText().toString().trim().length() != 0) {
                    Utils.log(TAG, String.valueOf(s));
                    // This check compares trimmed text, but isValidInputs compares the raw text.
                    // So "abc " and "abc" enable the button here, yet a click is still rejected as
                    // a mismatch.
                    if (newPassword.getText().toString().trim().equals(confirmPassword.getText().toString().trim())) {
                        changePassword.setAlpha(1);
                        changePassword.setEnabled(true);
                    } else {
                        changePassword.setAlpha((float) .5);
                        changePassword.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getValues() {
        mobileNumber = getIntent().getStringExtra(ConstantKeys.MOBILE_NUMBER);
        countryCode = getIntent().getStringExtra(ConstantKeys.COUNTRY_CODE);
        // The request is sent only while the flag is set, and the flag is cleared before sending.
        if (isFirstTime) {
            isFirstTime = false;
            try {
                forgotPassword();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initisteners() {
        otp_view.setOtpCompletionListener(this);
        backButton.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        blockImage.setOnClickListener(this);
        slideDownLayout.setOnClickListener(this);
        // A separate listener so that taps are ignored until the countdown has finished.
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isResendOtpEnabled){
                    otpResendResponse();
                }

            }
        });
    }

    private void otpResendResponse() {

        // Here JSON errors are caught and printed, unlike the other request builders, which throw
        // them to the caller.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.MOBILE_NUMBER, mobileNumber);
            jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = new InputForAPI(ForgotPasswordActivity.this);
        inputForAPI.setUrl(UrlHelper.RESEND_OTP);
        inputForAPI.setJsonObject(jsonObject);
        forgotPasswordViewModel.resendOtp(inputForAPI).observe(this, new Observer<ResendOtpResponseModel>() {
            @Override
            public void onChanged(ResendOtpResponseModel resendOtpResponseModel) {
                // Both branches show the server message; only success restarts the countdown,
                // which disables resend again on its first tick.
                if (resendOtpResponseModel.getError()) {
                    Utils.showSnackBar(parentLayout, resendOtpResponseModel.getErrorMessage());
                } else {
                    Utils.showSnackBar(parentLayout, resendOtpResponseModel.getErrorMessage());
                    setTimer();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the bound fields.
        if (v == backButton) {
            finish();
        } else if (v == slideDownLayout) {
        } else if (v == blockImage) {
            hideChangePasswordLayout();
        } else if (v == proceedButton) {
            try {
                verifyOtp();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (v == changePassword) {
            // The request goes out only after isValidInputs passes; the keyboard is hidden once it
            // has been sent.
            if (isValidInputs()) {
                try {
                    changePasswordWithAPI();
                    Utils.hideKeyboard(this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the password panel is showing, back closes the panel instead of leaving the
        // screen.
        if (changePasswordLayout.getVisibility() == View.VISIBLE) {
            hideChangePasswordLayout();
        } else {
            super.onBackPressed();
        }
    }

    private void hideChangePasswordLayout() {
        // Clears the spinner that checkOtpValidResponse leaves visible after a successful
        // verification.
        progressBarOTP.setVisibility(View.INVISIBLE);
        changePasswordLayout.setVisibility(View.GONE);
        Utils.hideKeyboard(this);
    }


    public void showToast(String error) {
        Utils.showSnackBar(findViewById(android.R.id.content), error);
    }

    /**
     * Validate the inputs
     *
     * @return - false or true
     */
    private boolean isValidInputs() {
        // Whitespace-only input counts as empty.
        if (newPassword.getText().toString().trim().length() == 0 ||
                confirmPassword.getText().toString().trim().length() == 0) {
            showToast(Utils.getString(this, R.string.passowrd_cant_be_empty));
            return false;
        } else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            showToast(Utils.getString(this, R.string.passowrd_mismatch));
            return false;
        } else {
            return true;
        }
    }

    /**
     * call API for changing the password
     *
     * @throws JSONException
     */
    private void changePasswordWithAPI() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.MOBILE_NUMBER, mobileNumber);
        jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCode);
        jsonObject.put(ConstantKeys.PASSWORD, newPassword.getText().toString());
        // The OTP is read again from the OTP view, so it must still hold the code that passed
        // verification.
        jsonObject.put(ConstantKeys.OTP_NUMBER, otp_view.getText().toString());
        inputForAPI = new InputForAPI(ForgotPasswordActivity.this);
        inputForAPI.setUrl(UrlHelper.CHANGE_PASSWORD);
        inputForAPI.setJsonObject(jsonObject);
        forgotPasswordViewModel.getAPIResponse(inputForAPI).observe(this, new Observer<ForgotPasswordResponseModel>() {
            @Override
            public void onChanged(ForgotPasswordResponseModel forgotPasswordResponseModel) {
                // On error the message is shown and the panel stays open for another try.
                if (forgotPasswordResponseModel.getError()) {
                    Utils.showSnackBar(parentLayout, forgotPasswordResponseModel.getErrorMessage());
                } else {
                    progressBarOTP.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(ForgotPasswordActivity.this, SignInActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back
                    // stack before sign-in starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The message is posted before the sign-in screen starts; a plain post reaches
                    // only subscribers registered at that moment.
                    EventBus.getDefault().post(new onMessageFetched(forgotPasswordResponseModel.getErrorMessage()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onOtpCompleted(String otp) {
        // Any length other than 6 disables Proceed and dims it to half opacity; for example, five
        // digits leave it disabled.
        if (otp.length() == 6) {
            proceedButton.setAlpha(1);
            proceedButton.setEnabled(true);
        } else {
            proceedButton.setAlpha((float) 0.5);
            proceedButton.setEnabled(false);
        }
    }

    /**
     * verify the Otp by Text view validation
     *
     * @throws JSONException
     */
    private void verifyOtp() throws JSONException {
        // Length is checked again here because forgotPassword enables Proceed after filling the
        // field, without going through onOtpCompleted.
        if (otp_view.getText().toString().length() == 6) {
            checkOtpValidResponse(otp_view.getText().toString());
        } else {
            Utils.showSnackBar(parentLayout, getResources().getString(R.string.enter_valid_otp));
        }
    }

    /**
     * Send the Otp to the server for verification
     *
     * @throws JSONException
     */
    private void checkOtpValidResponse(String otp_view) throws JSONException {
        // The String parameter shadows the otp_view field, so inside this method otp_view is the
        // code text, not the view.
        progressBarOTP.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.MOBILE_NUMBER, mobileNumber);
        jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCode);
        jsonObject.put(ConstantKeys.OTP_NUMBER, otp_view);
        inputForAPI = new InputForAPI(ForgotPasswordActivity.this);
        inputForAPI.setUrl(UrlHelper.VERIFY_OTP);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setFile(null);
        inputForAPI.setHeaders(new HashMap<>());
        forgotPasswordViewModel.getAPIResponse(inputForAPI).observe(this, new Observer<ForgotPasswordResponseModel>() {
            @Override
            public void onChanged(ForgotPasswordResponseModel forgotPasswordResponseModel) {
                if (forgotPasswordResponseModel.getError()) {
                    // The spinner is hidden only on error; on success it stays visible until the
                    // panel is closed or the change succeeds.
                    progressBarOTP.setVisibility(View.INVISIBLE);
                    Utils.showSnackBar(findViewById(android.R.id.content), forgotPasswordResponseModel.getErrorMessage());
                } else {
                    showChangePasswordDialog();
                }
            }
        });
    }

    /**
     * Show the Change password dialog
     */
    private void showChangePasswordDialog() {
        changePasswordLayout.setVisibility(View.VISIBLE);
        // The panel is made visible before the slide layout is expanded inside it.
        ViewAnimationUtils.expand(slideDownLayout, ForgotPasswordActivity.this);
    }

    private void forgotPassword() throws JSONException {
        progressBarOTP.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.MOBILE_NUMBER, mobileNumber);
        jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCode);

        inputForAPI = new InputForAPI(ForgotPasswordActivity.this);
        inputForAPI.setUrl(UrlHelper.FORGOT_PASSWORD);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setFile(null);
        inputForAPI.setHeaders(new HashMap<>());
        // The flag is cleared again here, so forgotPassword suppresses any later getValues request
        // even when called some other way.
        isFirstTime = false;
        forgotPasswordViewModel.getAPIResponse(inputForAPI).observe(this, new Observer<ForgotPasswordResponseModel>() {
            @Override
            public void onChanged(ForgotPasswordResponseModel forgotPasswordResponseModel) {
                if (forgotPasswordResponseModel.getError()) {
                    progressBarOTP.setVisibility(View.INVISIBLE);
                    Utils.showSnackBar(findViewById(android.R.id.content), forgotPasswordResponseModel.getErrorMessage());
                } else {
                    progressBarOTP.setVisibility(View.INVISIBLE);
                    Utils.showSnackBar(findViewById(android.R.id.content), forgotPasswordResponseModel.getErrorMessage());
                    // The OTP returned by the server fills the field, and Proceed is enabled
                    // straight away.
                    otp_view.setText(String.valueOf(forgotPasswordResponseModel.getOtpNumber()));
                    proceedButton.setAlpha(1);
                    proceedButton.setEnabled(true);
                    // The delay arrives in seconds and is stored in milliseconds for setTimer:
                    // "45" becomes "45000". Integer.parseInt throws on non-numeric text, and the
                    // int product overflows above 2147483 seconds.
                    appSettings.setOtpTimeOut(String.valueOf(Integer.parseInt(forgotPasswordResponseModel.getTimeDelayForOtp())*1000));
                    setTimer();
                }
            }
        });
    }
}
