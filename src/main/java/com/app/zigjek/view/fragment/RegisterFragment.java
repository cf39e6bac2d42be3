/*
 * Collects the user's name, email and, for manual sign-up, a password. It then posts them to
 * UrlHelper.SIGN_UP together with the mobile number, country code and OTP held by CommonViewModel.
 * The arguments are read once in onCreateView, and setData then fills the fixed fields and any
 * social profile values. The next button runs the steps in order: dismiss the keyboard, validate,
 * enter the loading state, build the JSON and observe the ViewModel's LiveData. The response ends
 * the loading state. On error the message is shown; otherwise the user data is stored and the
 * dashboard opens.
 */
package com.app.zigjek.view.fragment;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.databinding.FragmentRegisterBinding;
import com.app.zigjek.helpers.AnimationHelper;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.model.apiresponsemodel.SocialLoginResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.viewmodel.CommonViewModel;
import com.app.zigjek.viewmodel.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up for a number just verified by OTP. Arguments: "login_type" ("manual", "google" or
 * "facebook") and "data", the social profile (null for manual). A social sign-up needs no password.
 */
public class RegisterFragment extends Fragment {

    private FragmentRegisterBinding binding;
    private RegisterViewModel viewModel;
    private CommonViewModel commonViewModel;
    private SharedHelper sharedHelper;
    /**
     * Stays null when no arguments were passed, and isManual then returns false, so the form
     * behaves as a social sign-up.
     */
    private String loginType;
    private SocialLoginResponseModel socialData;

    public RegisterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // Both view models come from ViewModelProviders.of(this), so they are scoped to this
        // fragment.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        sharedHelper = new SharedHelper(getActivity());
        // Missing arguments leave both fields null; setData and register handle a null socialData
        // by skipping the profile fields.
        if (getArguments() != null) {
            loginType = getArguments().getString("login_type");
            socialData = getArguments().getParcelable("data");
        }
        // Must run after the arguments are read, because both setData and the validation rules
        // depend on loginType and socialData.
        setData();
        initListeners();
        return binding.getRoot();
    }

    private boolean isManual() {
        // Calling equalsIgnoreCase on the literal makes a null loginType return false instead of
        // throwing.
        return "manual".equalsIgnoreCase(loginType);
    }

    private void setData() {
        // The verified number is shown but cannot be changed here.
        binding.phoneNumber.setText(commonViewModel.getUserMobile());
        binding.phoneNumber.setEnabled(false);
        // The country is fixed to the saved name code and its picker is made unclickable, matching
        // the locked number.
        binding.countryCodePicker.setCountryForNameCode(sharedHelper.getCountryNameCode());
        binding.countryCodePicker.setCcpClickable(false);
        // Social values only prefill the fields; the user can still edit them, and they are
        // validated like manual input.
        if (socialData != null) {
            binding.firstName.setText(socialData.getFirst_name());
            binding.lastName.setText(socialData.getLast_name());
            binding.email.setText(socialData.getEmail());
        }
        // GONE rather than INVISIBLE, so for social sign-up the hidden password takes no space.
        binding.passwordParent.setVisibility(isManual() ? View.VISIBLE : View.GONE);
    }

    private void initListeners() {
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is dismissed before validation, so field errors and the loading
                // layout are not hidden behind it.
                Utils.dismissKeyboard(getActivity());
                // The loading state and the request begin only when every check passes.
                if (isValidInput()) {
                    preload();
                    try {
                        register();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.passwordHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.togglePasswordvisibility(binding.password, binding.passwordHolder);
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private boolean isValidInput() {
        // Checks run in screen order and stop at the first failure. With an empty last name and a
        // bad email, only the last name error appears.
        if (binding.firstName.getText().toString().trim().isEmpty()) {
            binding.firstName.setError(getString(R.string.enter_first_name));
            return false;
        }
        if (binding.lastName.getText().toString().trim().isEmpty()) {
            binding.lastName.setError(getString(R.string.enter_last_name));
            return false;
        }
        // The email is trimmed before Patterns.EMAIL_ADDRESS matches it, so surrounding spaces do
        // not fail the check.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.getText().toString().trim()).matches()) {
            binding.email.setError(getString(R.string.enter_valid_email));
            return false;
        }
        if (isManual()) {
            // isValidPassword returns the string "true" for an acceptable password and a message
            // otherwise, which becomes the field error. The password is not trimmed, here or when
            // it is sent.
            String validPassword = Utils.isValidPassword(binding.password.getText().toString());
            if (!validPassword.equalsIgnoreCase("true")) {
                binding.password.setError(validPassword);
                return false;
            }
        }
        return true;
    }

    /**
     * Disabling the button during the request keeps a second tap from sending another sign-up.
     */
    private void preload() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.nextButton.setEnabled(false);
        binding.nextButton.startAnimation();
    }

    private void postLoad() {
        binding.loadingLayout.setVisibility(View.GONE);
        // Only the animation is reverted, with a no-op callback; the response observer re-enables
        // the button itself.
        binding.nextButton.revertAnimation(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    private void register() throws JSONException {
        // Names and email are trimmed; the mobile number, country code and OTP come from
        // CommonViewModel, not from the form.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("firstName", binding.firstName.getText().toString().trim());
        jsonObject.put("lastName", binding.lastName.getText().toString().trim());
        jsonObject.put("email", binding.email.getText().toString().trim());
        jsonObject.put("mobile", commonViewModel.getUserMobile());
        jsonObject.put("countryCode", commonViewModel.getUserCountryCode());
        jsonObject.put("otp", commonViewModel.getOTP());
        jsonObject.put("loginType", loginType);
        jsonObject.put("uuid", Utils.getDeviceId());
        // A manual sign-up sends the password. A social one sends the profile id as socialToken
        // and the profile image. A non-manual type with no profile sends neither.
        if (isManual()) {
            jsonObject.put("password", binding.password.getText().toString());
        } else if (socialData != null) {
            jsonObject.put("socialToken", socialData.getId());
            jsonObject.put("image", socialData.getImage());
        }
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.SIGN_UP);
        inputForAPI.setJsonObject(jsonObject);
        // The observer is tied to the view lifecycle, so a response that arrives after the view is
        // destroyed is not delivered.
        viewModel.registerUser(inputForAPI).observe(getViewLifecycleOwner(), new Observer<AuthenticationResponse>() {
            @Override
            public void onChanged(AuthenticationResponse response) {
                postLoad();
                binding.nextButton.setEnabled(true);
                // On error the form stays filled, so the user can correct it and tap again.
                if (response.getError()) {
                    Utils.displayError(getActivity().findViewById(android.R.id.content), response.getMsg());
                } else {
                    // The user data is stored before the dashboard opens, so the next screen can
                    // read it.
                    commonViewModel.setUserData(response);
                    AnimationHelper.presentActivity(getActivity(), binding.nextButton, DashBoardActivity.class);
                }
            }
        });
    }
}
