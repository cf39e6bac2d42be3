/*
 * Sign-in bottom sheet that asks for a phone number with country code, checks it with the server
 * through SignInViewModel, and then either shows a password step, sends the user to OTP
 * validation, or rejects a number that already exists during social sign-up. The password
 * container's visibility serves as the step state, and the single login button reads it to choose
 * between the number check and the password login. A successful login writes the session into
 * AppSettings and restarts the app at MainActivity. Cancelling the sheet signs out of any Google
 * or Facebook session that was flagged for it and resets the form to the number step.
 */
package com.app.foodappuser.Utilities.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.foodappuser.Model.Response.CheckUserAvailabilityResponseModel;
import com.app.foodappuser.Model.Response.SignInResponseModelResponse.SignInResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.SignInViewModel;
import com.app.foodappuser.view.activities.ForgotPasswordActivity;
import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.SignUpActivity;
import com.app.foodappuser.view.activities.ValidateOtpActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hbb20.CountryCodePicker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers must build it with the four-argument constructor so that context and layout are set,
 * because onCreateView cannot inflate anything without them.
 */
public class CustomBottomSheetDialog extends BottomSheetDialogFragment {
    private CoordinatorLayout parentLayout;
    private LayoutInflater layoutInflater;
    private BottomSheetDialog dialog;
    private View view;
    CustomTextInputEditText phoneNumber;
    private CoordinatorLayout parnetLayout;
    ProgressBar progressBar;
    TextView phoneNumberHint;
    LinearLayout passwordContainer;
    CustomTextInputEditText password;
    CountryCodePicker countryCodePicker;
    TextView forgotPassword;
    CardView loginButton;

    /**
     * Layout resource id, inflated by both onCreateView and initialize(); it must contain every
     * view id that onCreateView looks up.
     */
    int layout;
    /**
     * Stays null only in an instance the system re-created, and onCreateView treats that null as
     * the signal to close.
     */
    Context context;
    private SignInViewModel signInActivityViewModel;
    private AppSettings appSettings;
    /**
     * Set by showBottomSheetSocialLoginSignup() and cleared in onCancel; while true, a number the
     * server already knows only produces a toast.
     */
    private boolean socialLogin;
    private boolean fbLogin = false;
    private boolean googleLogin = false;
    /**
     * Extras added to the OTP screen's intent; setBundle replaces this empty default.
     */
    private Bundle bundle = new Bundle();

    GoogleSignInClient mGoogleSignInClient;

    /**
     * Only stores its arguments and fetches an inflater; no views exist until onCreateView or
     * initialize() runs.
     */
    public CustomBottomSheetDialog(Context context, int layout, CoordinatorLayout parentLayout, GoogleSignInClient mGoogleSignInClient) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layout = layout;
        this.mGoogleSignInClient = mGoogleSignInClient;
    }

    /**
     * The system re-creates a sheet that was showing with this, after a rotation say. That copy has
     * none of its parts and its screen makes a sheet of its own, so it closes.
     */
    public CustomBottomSheetDialog() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A re-created instance has no layout to inflate, so it closes without adding state and
        // returns no view.
        if (context == null) {
            dismissAllowingStateLoss();
            return null;
        }
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with the fragment's inflater; the layoutInflater field is only used by
        // initialize().
        view = inflater.inflate(layout, container, false);
        // The view model is scoped to this fragment, so both requests share one SignInViewModel
        // for as long as the sheet lives.
        signInActivityViewModel = ViewModelProviders.of(this).get(SignInViewModel.class);
        appSettings = new AppSettings(getActivity());
        phoneNumber = view.findViewById(R.id.phoneNumber);
        parnetLayout = view.findViewById(R.id.parnetLayout);
        progressBar = view.findViewById(R.id.progressBar);
        phoneNumberHint = view.findViewById(R.id.phoneNumberHint);
        passwordContainer = view.findViewById(R.id.passwordContainer);
        password = view.findViewById(R.id.password);
        countryCodePicker = view.findViewById(R.id.countryCodePicker);
        forgotPassword = view.findViewById(R.id.forgotPassword);
        loginButton = view.findViewById(R.id.loginButton);
        // Opens on the number step, and the button click handler relies on this hidden state to
        // run the number check first.
        passwordContainer.setVisibility(View.GONE);
        phoneNumber.requestFocus();
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToForgotPasswordActivity();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden password means the number has not been accepted yet; visible means
                // placeSecondLayout() has run, so the tap submits the password.
                if (passwordContainer.getVisibility() != View.VISIBLE) {
                    checkForMobileNumber();
                } else {
                    Utils.hideKeyboardDialog(getActivity(), password);
                    login();
                }
            }
        });
        phoneNumber.setKeyImeChangeListener(new CustomTextInputEditText.KeyImeChange() {
            @Override
            public void onKeyIme(int keyCode, KeyEvent event) {
                // A back key on the soft keyboard clears the number and closes the whole sheet
                // rather than just hiding the keyboard.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    phoneNumber.setText("");
                    phoneNumber.clearFocus();
                    dismiss();
                }
            }
        });
        phoneNumber.addTextChangedListener(new TextWatcher() {
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.count = count;
                // Counts characters after spaces are stripped, so "98 765 43" gives 7 and enables
                // the button, while "98 7654" gives 6 and disables it. The button's state is only
                // set once text changes.
                int length = phoneNumber.getText().toString().replaceAll(" ", "").length();
                if (length > 6) {
                    loginButton.setClickable(true);
                    loginButton.setEnabled(true);
                    loginButton.setAlpha(1.0f);
                } else {
                    loginButton.setClickable(false);
                    loginButton.setEnabled(false);
                    loginButton.setAlpha(0.5f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        return view;
    }

    /**
     * Locks the number and country code, so the password is sent for the number that was checked,
     * then moves focus and the keyboard to the password field.
     */
    public void placeSecondLayout() {
        phoneNumber.setEnabled(false);
        countryCodePicker.setEnabled(false);
        passwordContainer.setVisibility(View.VISIBLE);
        phoneNumber.clearFocus();
        password.setEnabled(true);
        password.requestFocus();
        Utils.showKeyboard(getActivity(), password);
    }

    public void showBottomSheetSocialLoginSignup() {
        socialLogin = true;
    }

    /**
     * Returns the sheet to the number step. It is called after every hand-off to another screen
     * and on cancel, so reopening the sheet starts fresh.
     */
    public void refreshSheet() {
        phoneNumber.setEnabled(true);
        countryCodePicker.setEnabled(true);
        phoneNumber.setText("");
        passwordContainer.setVisibility(View.GONE);
        phoneNumber.requestFocus();
    }

    /**
     * Builds a separate BottomSheetDialog around a newly inflated view and replaces the view
     * field, so getView() and getDialog() return these instead of the fragment's own.
     */
    public void initialize() {
        this.view = layoutInflater.inflate(layout, null);
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
    }

    public View getView() {
        return view;
    }

    public BottomSheetDialog getDialog() {
        // The fragment's own dialog when initialize() has not built one (DialogFragment reads it here).
        return dialog != null ? dialog : (BottomSheetDialog) super.getDialog();
    }

    private void moveToRegisterActivity() {
        Intent intent = new Intent(getActivity(), SignUpActivity.class);
        intent.putExtra(ConstantKeys.MOBILE_NUMBER, phoneNumber.getText().toString());
        intent.putExtra(ConstantKeys.COUNTRY_CODE, countryCodePicker.getSelectedCountryCodeWithPlus());
        startActivity(intent);
        refreshSheet();
    }

    private void moveToForgotPasswordActivity() {
        Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
        intent.putExtra(ConstantKeys.MOBILE_NUMBER, phoneNumber.getText().toString());
        intent.putExtra(ConstantKeys.COUNTRY_CODE, countryCodePicker.getSelectedCountryCodeWithPlus());
        startActivity(intent);
    }

    /**
     * The OTP is passed as a string next to the number and code, and the stored bundle's extras
     * are merged in before the sheet resets.
     */
    private void moveToValidateOtpActivity(int otp) {
        Intent intent = new Intent(getActivity(), ValidateOtpActivity.class);
        intent.putExtra(ConstantKeys.MOBILE_NUMBER, phoneNumber.getText().toString());
        intent.putExtra(ConstantKeys.COUNTRY_CODE, countryCodePicker.getSelectedCountryCodeWithPlus());
        intent.putExtra(ConstantKeys.OTP_NUMBER, String.valueOf(otp));
        intent.putExtras(bundle);
        startActivity(intent);
        refreshSheet();
    }

    /**
     * Sends number, country code, password and device UDID to the login URL. A JSONException is
     * only printed, and the request still goes out with whatever fields were added.
     */
    private void login() {
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.MOBILE_NUMBER, phoneNumber.getText().toString());
            jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCodePicker.getSelectedCountryCodeWithPlus());
            jsonObject.put(ConstantKeys.PASSWORD, password.getText().toString());
            jsonObject.put(ConstantKeys.UDID, appSettings.getUdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI input = new InputForAPI(getActivity());
        input.setUrl(UrlHelper.USER_LOGIN);
        input.setJsonObject(jsonObject);
        // Observed with the fragment as lifecycle owner, so the callback is dropped if the sheet
        // is destroyed before the response arrives.
        signInActivityViewModel.login(input).observe(this, new Observer<SignInResponseModel>() {
            @Override
            public void onChanged(SignInResponseModel signInResponseModel) {
                progressBar.setVisibility(View.GONE);
                if (signInResponseModel.getError()) {
                    Utils.showToast(signInResponseModel.getErrorMessage(), getActivity());
                } else {
                    appSettings.setLoginType("normal");
                    // The stored token already carries the BEARER prefix, so readers of
                    // AppSettings can use it as the header value unchanged.
                    appSettings.setAccessToken(ConstantKeys.BEARER + signInResponseModel.getAccessToken());
                    appSettings.setEmail(signInResponseModel.getUserdetails().getEmail());
                    appSettings.setUserid(String.valueOf(signInResponseModel.getUserdetails().getId()));
                    appSettings.setUsername(signInResponseModel.getUserdetails().getUserName());
                    appSettings.setMobileNumber(signInResponseModel.getUserdetails().getMobileNumber());
                    // The logged-in flag is written last, after all the user details it depends on
                    // have been saved.
                    appSettings.setIsLoggedIn(ConstantKeys.TRUE_STRING);
                    moveToMainActivity();
                }
            }
        });
    }

    /**
     * Asks the server whether the number is registered and branches on the answer: an error gives
     * a toast, a new user goes to OTP, an existing user in social sign-up gets a toast, and
     * otherwise the password-login setting picks the password step or OTP.
     */
    private void checkForMobileNumber() {
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.MOBILE_NUMBER, phoneNumber.getText().toString());
            jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCodePicker.getSelectedCountryCodeWithPlus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI input = new InputForAPI(getActivity());
        input.setUrl(UrlHelper.CHECK_MOBILE_NUMBER);
        input.setJsonObject(jsonObject);
        signInActivityViewModel.checkMobileNumber(input).observe(this, new Observer<CheckUserAvailabilityResponseModel>() {
            @Override
            public void onChanged(CheckUserAvailabilityResponseModel mobileValidation) {
                progressBar.setVisibility(View.GONE);
                if (mobileValidation.getError()) {
                    Utils.hideKeyboardDialog(getActivity(), phoneNumber);
                    Utils.showToast(mobileValidation.getErrorMessage(), getActivity());
                } else {
                    // The delay is stored in milliseconds as a string, so a delay of 30 is saved
                    // as "30000"; the OTP is stored as well, before any branch runs.
                    appSettings.setOtpTimeOut(String.valueOf(mobileValidation.getTimeDelayForOtp() * 1000));
                    appSettings.setOtp(String.valueOf(mobileValidation.getOtpNumber()));
                    if (mobileValidation.getNewUser()) {
                        moveToValidateOtpActivity(mobileValidation.getOtpNumber());
                    } else {
                        if (socialLogin) {
                            Toast.makeText(getActivity(), "Mobile number already exists", Toast.LENGTH_SHORT).show();
                        } else {
                            // The setting must equal the TRUE_STRING constant, ignoring case; any
                            // other value sends existing users to OTP instead.
                            if (appSettings.getIsPasswordLoginEnabled().equalsIgnoreCase(ConstantKeys.TRUE_STRING)) {
                                placeSecondLayout();
                            } else {
                                moveToValidateOtpActivity(mobileValidation.getOtpNumber());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Clearing the task means Back from MainActivity cannot return to the sign-in screens; the
     * form is reset before the sheet is dismissed.
     */
    private void moveToMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        refreshSheet();
        dismiss();
    }

    /**
     * Runs only when the user cancels the sheet, not on a programmatic dismiss(). A flagged social
     * session is undone at that point, Google before Facebook if both flags are set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (socialLogin) {
            socialLogin = false;
            if (googleLogin) {
                // googleLogin is cleared only when the revoke task completes, so it stays true
                // while the request is still pending.
                mGoogleSignInClient.revokeAccess()
                        .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                googleLogin = false;
                            }
                        });
            } else if (fbLogin) {
                LoginManager.getInstance().logOut();
                fbLogin = false;
            }
        }
        // Resets the form even when no social login was active.
        refreshSheet();
    }

    /**
     * Marks that a Google session is open, so a later cancel revokes its access.
     */
    public void setGoogleLogin() {
        this.googleLogin = true;
    }

    public void setFaceBookLogin() {
        this.fbLogin = true;
    }

    /**
     * Replaces the extras handed to the OTP screen; set it before the number check completes so
     * the hand-off carries it.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
