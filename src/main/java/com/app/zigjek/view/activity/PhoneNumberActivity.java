/*
 * Runs the phone-number step of sign-in: the number the user enters is validated, sent with the
 * picked country code to a mobile-existence check, and the reply chooses which fragment is placed
 * in the fragment container. Manual logins go to an OTP register screen, a password screen or an
 * OTP login screen, and social logins go to OTP register or get an error message. The proceed
 * button is disabled from the tap until the next screen is placed. The loader is shown for the
 * same span, and back presses clear the fragment stack once a register or change-password screen
 * is on it.
 */
package com.app.zigjek.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityPhoneNumberBinding;
import com.app.zigjek.helpers.AnimationHelper;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.Callback;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.MobileNumberCheckResponse;
import com.app.zigjek.model.apiresponsemodel.SocialLoginResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.fragment.ChangePasswordFragment;
import com.app.zigjek.view.fragment.OTPFragment;
import com.app.zigjek.view.fragment.PasswordFragment;
import com.app.zigjek.view.fragment.RegisterFragment;
import com.app.zigjek.viewmodel.CommonViewModel;
import com.app.zigjek.viewmodel.PhoneNumberViewModel;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberActivity extends BaseActivity {
    ActivityPhoneNumberBinding binding;
    CommonViewModel commonViewModel;
    PhoneNumberViewModel viewModel;
    /**
     * Parcelable "DATA" extra, forwarded unchanged under "data" to the OTP and register fragments.
     */
    SocialLoginResponseModel socialLoginResponseModel;
    TextView progressButton;
    /**
     * Overwritten in onCreate by the "login_type" extra; handlecheckResponse treats any value
     * other than "manual" (case-insensitive) as a social login.
     */
    String loginType = "manual";
    CountryCodePicker countryCodePicker;
    SharedHelper sharedHelper;
    AnimationHelper.LoaderZigZagMain progressbar;

    /**
     * Paired with disableProceedButton: the button stays disabled while a check is in flight so a
     * second tap cannot start another request.
     */
    public void enableProceedButton() {
        progressButton.setEnabled(true);
    }

    public void disableProceedButton() {
        progressButton.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.showStatusBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        viewModel = ViewModelProviders.of(this).get(PhoneNumberViewModel.class);
        sharedHelper = new SharedHelper(this);
        try {
            loginType = getIntent().getStringExtra("login_type");
            socialLoginResponseModel = getIntent().getParcelableExtra("DATA");
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressbar = new AnimationHelper.LoaderZigZagMain(binding.progressBarLay.progressBar, binding.progressBarLay.loadingParent);
        progressButton = binding.nextButton;
        countryCodePicker = binding.countryCodePicker;
        // The stored language code picks the picker's language; for any code other than "en" its
        // English display name is upper-cased and looked up as an enum constant, so "fr" becomes
        // "French" and then "FRENCH".
        Locale locale = new Locale(sharedHelper.getSelectedLanguage());
        try {
            if (locale.getLanguage().equalsIgnoreCase("en")) {
                countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.valueOf("ENGLISH"));
            } else {
                countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.valueOf(locale.getDisplayLanguage(Locale.ENGLISH).toUpperCase()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.valueOf("ENGLISH"));
        }

        initListeners();
    }


    /**
     * preload and postLoad bracket each network check, showing the loading layout with its
     * animation and then hiding it.
     */
    public void preload() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        progressbar.start();
    }

    public void postLoad() {
        binding.loadingLayout.setVisibility(View.GONE);
        progressbar.stop();
    }

    private void initListeners() {
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a number accepted by Utils.isValidMobile starts the check; otherwise the
                // field shows an error and the button stays enabled.
                if (Utils.isValidMobile(binding.phoneNumber.getText().toString())) {
                    disableProceedButton();
                    preload();
                    try {
                        buildPhoneNumberCheckInputs();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.phoneNumber.setError(getString(R.string.valid_phone_number));
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Runs on every back press, whichever branch follows.
        progressButton.setVisibility(View.VISIBLE);
        FragmentManager manager = getSupportFragmentManager();
        boolean isPopped = false;
        // Scans every back stack entry, not only the top one, so a register or change-password
        // screen anywhere in the stack triggers the full pop.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            String name = manager.getBackStackEntryAt(i).getName();
            if (name.equalsIgnoreCase(RegisterFragment.class.getSimpleName()) ||
                    name.equalsIgnoreCase(ChangePasswordFragment.class.getSimpleName())) {
                isPopped = true;
            }
        }
        if (isPopped) {
            // With a null name and POP_BACK_STACK_INCLUSIVE, every entry is popped, which returns
            // to the bare phone-number screen instead of stepping back one fragment.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            super.onBackPressed();
        }
    }


    private void buildPhoneNumberCheckInputs() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The body pairs the raw number with the code including its plus sign, for example mobile
        // "9876543210" and countryCode "+91".
        jsonObject.put("mobile", binding.phoneNumber.getText().toString());
        jsonObject.put("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setUrl(UrlHelper.CHECK_MOBILE_EXISTENCE);
        // Each tap makes a new checkMobileNumber call and observes its result for the activity's
        // lifecycle.
        viewModel.checkMobileNumber(inputForAPI).observe(this, new Observer<MobileNumberCheckResponse>() {
            @Override
            public void onChanged(MobileNumberCheckResponse mobileNumberCheckResponse) {
                // The loader is hidden only after a one-second delay. A null response hides the
                // loader and enables the proceed button again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postLoad();
                        if (mobileNumberCheckResponse != null) {
                            handlecheckResponse(mobileNumberCheckResponse);
                        } else {
                            enableProceedButton();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void handlecheckResponse(MobileNumberCheckResponse response) {
        // Number, dial code and country name code are stored before branching, so later screens
        // can read them in every outcome.
        sharedHelper.setMobile(binding.phoneNumber.getText().toString());
        sharedHelper.setCountryCode(binding.countryCodePicker.getSelectedCountryCodeWithPlus());
        sharedHelper.setCountryNameCode(binding.countryCodePicker.getSelectedCountryNameCode());
        try {
            Utils.dismissKeyboard(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        if (loginType.equalsIgnoreCase("manual")) {
            // In both login types an error response leads to the OTP step with type "register".
            if (response.isError()) {
                //place OTP
                //Register screen
                placeOTP("register");

            } else {
                // For an accepted number, the view model's configuration type chooses between
                // password login ("PWD") and OTP login (any other value).
                if (viewModel.getConfigurationType().equalsIgnoreCase("PWD")) {
                    placePassword();
                } else {
                    placeOTP("login");
                }
            }
        } else {
            if (response.isError()) {
                placeOTP("register");
            } else {
                // A social login whose number check returns no error does not advance; the server
                // message is shown and the user may retry.
                enableProceedButton();
                Utils.displayError(findViewById(android.R.id.content),response.getMsg());
            }
        }
    }

    /**
     * The type string ("register", "login" or "resetPwd") goes to the OTP fragment together with
     * the login type and any social data.
     */
    private void placeOTP(String type) {
        OTPFragment otpFragment = new OTPFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("login_type", loginType);
        bundle.putParcelable("data", socialLoginResponseModel);
        otpFragment.setArguments(bundle);
        otpFragment.replaceListener(new Callback() {
            @Override
            public void onSuccess(String result) {
                // The OTP fragment's result "register" opens registration, and any other result
                // opens the change-password screen.
                if (result.equalsIgnoreCase("register")) {
                    placeRegister();
                } else {
                    placechangePassword();
                }
            }
        });
        Utils.navigateToFragment(R.id.fragmentContainer, otpFragment, getSupportFragmentManager());
        // The button is re-enabled half a second after the fragment is placed, and the same delay
        // is used by each place method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500);
    }

    private void placechangePassword() {
        ChangePasswordFragment otpFragment = new ChangePasswordFragment();
        Utils.navigateToFragment(R.id.fragmentContainer, otpFragment, getSupportFragmentManager());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500);
    }

    private void placeRegister() {
        RegisterFragment registerFragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType);
        bundle.putParcelable("data", socialLoginResponseModel);
        registerFragment.setArguments(bundle);
        Utils.navigateToFragment(R.id.fragmentContainer, registerFragment, getSupportFragmentManager());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500);
    }

    private void placePassword() {
        PasswordFragment passwordFragment = new PasswordFragment();
        // Whatever result the password fragment reports, the flow moves to an OTP step of type
        // "resetPwd".
        passwordFragment.replaceListener(new Callback() {
            @Override
            public void onSuccess(String result) {
                placeOTP("resetPwd");
            }
        });
        Utils.navigateToFragment(R.id.fragmentContainer, passwordFragment, getSupportFragmentManager());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500);
    }

}
