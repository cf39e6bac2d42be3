/*
 * Collects a sign-up form (email, name, optional password and referral code) for a phone number
 * passed in the launch intent, and posts it as JSON through SignUpViewModel. onCreate sets the
 * layout and view model, and onStart then reads the intent and AppSettings, fills the phone and
 * terms texts, wires listeners and picks normal or social mode from the LOGIN_TYPE extra.
 * GenericTextWatcher sets the sign-up card's alpha, and postSignUp reads that alpha as its enabled
 * flag, while signUpInProgress blocks a second request until the observer answers. On success the
 * token and user details go into AppSettings and MainActivity replaces the task.
 */
package com.app.foodappuser.view.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.foodappuser.Model.Response.SignUpResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.SignUpViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own back and sign-up clicks through onClick, matched by view identity.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.progressBarOTP)
    ProgressBar progressBarOTP;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.signUpText)
    TextView signUpText;
    @BindView(R.id.terms_and_text)
    TextView terms_and_text;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.referralCodeCheckbox)
    CheckBox referralCodeCheckbox;
    @BindView(R.id.referralCode)
    EditText referralCode;
    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.referralCodeParent)
    LinearLayout referralCodeParent;
    @BindView(R.id.passwordWrapper)
    TextInputLayout passwordWrapper;
    @BindView(R.id.signUpButton)
    CardView signUpButton;
    @BindView(R.id.passwordLayout)
    LinearLayout passwordLayout;
    /**
     * Both come from intent extras in getIntentValues, go into the request body, and are shown
     * side by side in phoneNumber.
     */
    String mobileNumber = "";
    String countryCode = "";
    SignUpViewModel signUpViewModel;
    AppSettings appSettings;
    /**
     * Set in initListeners from the LOGIN_TYPE extra and stays false when there are no extras; it
     * decides whether the password rule applies, whether email and name can be edited, and which
     * login type is sent and saved.
     */
    private boolean socialLogin = false;
    /**
     * True from the moment a request is sent until its observer runs, so repeated taps in between
     * return early.
     */
    private boolean signUpInProgress = false;
    /**
     * Extras captured in initListeners; the social branches of postSignUp and its observer read
     * them again, and socialLogin is only set when this is non-null.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // ViewModelProviders.of(this) gives back the same SignUpViewModel after a configuration
        // change.
        signUpViewModel = ViewModelProviders.of(this).get(SignUpViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must run first: it creates appSettings, which initListeners reads, and sets the phone
        // values that setValues shows.
        getIntentValues();
        setValues();
        initListeners();
    }

    private void initListeners() {
        backButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        // Only toggles the row's visibility; postSignUp sends referralCode's text whether or not
        // the row is shown.
        referralCodeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    referralCodeParent.setVisibility(View.VISIBLE);
                } else {
                    referralCodeParent.setVisibility(View.GONE);
                }
            }
        });
        // The card starts at alpha 0.5 with the email prompt, and postSignUp treats that alpha as
        // disabled until a watcher raises it to 1.
        setAlphaToButton();
        signUpText.setText(getResources().getString(R.string.enter_valid_email));
        email.addTextChangedListener(new GenericTextWatcher(email));
        name.addTextChangedListener(new GenericTextWatcher(name));
        // The password watcher is attached only when the password-login setting is "true";
        // otherwise password edits do not re-run validation.
        if (appSettings.getIsPasswordLoginEnabled().equalsIgnoreCase(ConstantKeys.TRUE_STRING)) {
            password.addTextChangedListener(new GenericTextWatcher(password));
        }
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only "normal" (any case) gives normal mode; any other value, including the ""
            // default for a missing extra, gives social mode.
            String loginType = bundle.getString(ConstantKeys.LOGIN_TYPE, "");
            if (loginType.equalsIgnoreCase("normal")) {
                socialLogin = false;
                email.setEnabled(true);
                name.setEnabled(true);
                if (appSettings.getIsPasswordLoginEnabled().equalsIgnoreCase(ConstantKeys.TRUE_STRING)) {
                    passwordLayout.setVisibility(View.VISIBLE);
                } else {
                    passwordLayout.setVisibility(View.GONE);
                }
            } else {
                socialLogin = true;
                passwordLayout.setVisibility(View.GONE);
                // Prefilled from the extras, falling back to string resources, then locked so the
                // user cannot change them.
                email.setText(bundle.getString(ConstantKeys.EMAIL, getString(R.string.signup_email)));
                name.setText(bundle.getString(ConstantKeys.USER_NAME, getString(R.string.signup_hello)));
                email.setEnabled(false);
                name.setEnabled(false);
            }
        }
    }

    private void getIntentValues() {
        appSettings = new AppSettings(this);
        mobileNumber = getIntent().getStringExtra(ConstantKeys.MOBILE_NUMBER);
        countryCode = getIntent().getStringExtra(ConstantKeys.COUNTRY_CODE);
        setValues();
    }

    /**
     * Runs validation once more on current field text (afterTextChanged ignores its argument, so
     * null is accepted) so the alpha check below sees fresh state.
     */
    public void postSignUp() throws JSONException {
        new GenericTextWatcher(email).afterTextChanged(null);
        // Example: email valid but name "A" leaves alpha at 0.5, so this returns without sending.
        if (signUpInProgress || signUpButton.getAlpha() < 1f) {
            return;
        }
        signUpInProgress = true;
        progressBarOTP.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.MOBILE_NUMBER, mobileNumber);
        jsonObject.put(ConstantKeys.COUNTRY_CODE, countryCode);
        // The password is included only when password login is enabled; UDID and OTP below come
        // from AppSettings.
        if (appSettings.getIsPasswordLoginEnabled().equalsIgnoreCase(ConstantKeys.TRUE_STRING)) {
            jsonObject.put(ConstantKeys.PASSWORD, password.getText().toString());
        }
        jsonObject.put(ConstantKeys.USER_NAME, name.getText().toString());
        jsonObject.put(ConstantKeys.REFERRAL_CODE, referralCode.getText().toString());
        jsonObject.put(ConstantKeys.EMAIL, email.getText().toString());
        jsonObject.put(ConstantKeys.UDID, appSettings.getUdId());
        jsonObject.put(ConstantKeys.OTP_NUMBER, appSettings.getOtp());
        if (socialLogin) {
            // The social type is the SOCIAL_LOGIN extra upper-cased, with "SOCIAL" as default,
            // e.g. "abc" becomes "ABC"; the observer saves the same extra without upper-casing and
            // with "social" as default.
            jsonObject.put(ConstantKeys.LOGIN_TYPE, bundle.getString(ConstantKeys.SOCIAL_LOGIN, "SOCIAL").toUpperCase());
            jsonObject.put(ConstantKeys.SOCIAL_TOKEN, bundle.getString(ConstantKeys.SOCIAL_TOKEN, "socialToken"));
        } else {
            jsonObject.put(ConstantKeys.LOGIN_TYPE, ConstantKeys.NORMAL);
        }

        // No file and empty headers; the body is the JSON built above.
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setFile(null);
        inputForAPI.setHeaders(new HashMap<String, String>());
        inputForAPI.setUrl(UrlHelper.USER_SIGNUP);

        // The checks above stop this from running while the button is dimmed or a request is in
        // flight.
        signUpViewModel.signUp(inputForAPI).observe(this, new Observer<SignUpResponseModel>() {
            // Clears the in-progress flag and hides the spinner before branching, so an error
            // response allows another attempt.
            @Override
            public void onChanged(final SignUpResponseModel signUpResponseModel) {
                signUpInProgress = false;
                progressBarOTP.setVisibility(View.INVISIBLE);
                if (signUpResponseModel.getError()) {
                    Utils.showSnackBar(findViewById(android.R.id.content), signUpResponseModel.getErrorMessage());
                } else {
                    AppSettings appSettings = new AppSettings(SignUpActivity.this);
                    if (socialLogin) {
                        appSettings.setLoginType(bundle.getString(ConstantKeys.SOCIAL_LOGIN, "social"));
                    } else {
                        appSettings.setLoginType("normal");
                    }
                    // The BEARER constant is prepended before storing, so the stored value is
                    // prefix plus token.
                    appSettings.setAccessToken(ConstantKeys.BEARER + signUpResponseModel.getAccessToken());
                    appSettings.setUserid(String.valueOf(signUpResponseModel.getUserdetails().getId()));
                    appSettings.setEmail(signUpResponseModel.getUserdetails().getEmail());
                    appSettings.setUsername(signUpResponseModel.getUserdetails().getUserName());
                    appSettings.setMobileNumber(signUpResponseModel.getUserdetails().getMobileNumber());
                    // SplashActivity reads this flag on later launches and opens MainActivity when
                    // it is neither "false" nor empty.
                    appSettings.setIsLoggedIn(ConstantKeys.TRUE_STRING);
                    moveToMainActivity();
                }
            }
        });
    }

    private void moveToMainActivity() {
        Intent moveToMainActivity = new Intent(SignUpActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so back does not return to this form.
        moveToMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(moveToMainActivity);
    }

    private void setValues() {
        // Country code and number are joined with no separator, e.g. "+1" and "5550100" show as
        // "+15550100".
        phoneNumber.setText(countryCode + mobileNumber);
        SpannableString spannableString = new SpannableString(Utils.getString(SignUpActivity.this, R.string.by_creating_account));
        // Opens the terms page when tapped; updateDrawState keeps the span colour but removes the
        // underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                moveToWebActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // The terms link covers the text from index 37 to the end
        spannableString.setSpan(clickableSpan, 37, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span uses the same range as the clickable span, so only the link part is
        // blue.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_color)), 37, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        terms_and_text.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the pressed-state background.
        terms_and_text.setMovementMethod(LinkMovementMethod.getInstance());
        terms_and_text.setHighlightColor(Color.TRANSPARENT);
    }

    private void moveToWebActivity() {
        Intent moveToWebView = new Intent(SignUpActivity.this, WebViewActivity.class);
        moveToWebView.putExtra(ConstantKeys.HEADING, Utils.getString(this, R.string.terms_and_conditions));
        // The terms URL is the one SplashActivity stored from the login-settings response.
        moveToWebView.putExtra(ConstantKeys.URL, appSettings.getTermsAndConditions());
        startActivity(moveToWebView);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == signUpButton) {
            try {
                postSignUp();
            } catch (JSONException e) {
                // A JSON error is only printed and no request is sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * Alpha 0.5 is the disabled marker; postSignUp only proceeds at alpha 1 or above.
     */
    private void setAlphaToButton() {
        signUpButton.setAlpha(0.5f);
    }

    /**
     * Each instance re-checks every field, not only the one it watches, so any edit brings the
     * button state up to date.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
            // Order of checks: invalid email gives the email prompt; a name of one character or
            // less gives the name prompt; in normal mode with password login, a password under 5
            // characters gives the password prompt; otherwise the sign-up text and full alpha.
            // Example: name "Al" and password "abcde" pass, "A" or "abcd" do not.
            if (Utils.isValidEmail(email.getText().toString())) {
                // Dims first, so every branch that does not reach setAlpha(1) leaves the button
                // disabled.
                setAlphaToButton();
                if ((name.getText().toString().length() > 1)) {
                    if ((appSettings.getIsPasswordLoginEnabled()).equalsIgnoreCase(ConstantKeys.TRUE_STRING)) {
                        // Social mode skips the password length rule because its password layout
                        // is hidden.
                        if (socialLogin) {
                            signUpText.setText(getResources().getString(R.string.sign_up));
                            signUpButton.setAlpha(1);
                        } else {
                            if (password.getText().toString().length() < 5) {
                                signUpText.setText(getResources().getString(R.string.enter_valid_password));
                            } else {
                                signUpText.setText(getResources().getString(R.string.sign_up));
                                signUpButton.setAlpha(1);
                            }
                        }
                    } else {
                        signUpText.setText(getResources().getString(R.string.sign_up));
                        signUpButton.setAlpha(1);
                    }
                } else {
                    signUpText.setText(getResources().getString(R.string.enter_name));
                }
            } else {
                setAlphaToButton();
                signUpText.setText(getResources().getString(R.string.enter_valid_email));
            }
        }

        /**
         * Left empty; only afterTextChanged is used.
         */
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
