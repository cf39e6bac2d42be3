/*
 * Lets the user set a new password and confirm it, with an eye icon on each field that switches
 * its text between masked and plain. A tap on the next button validates the new password and
 * checks that both fields match. It then builds a JSON body from the mobile number, country code
 * and OTP read from CommonViewModel plus the device id, and sends it through
 * ChangePasswordViewModel. The observed response drives a timed series of button animations on
 * Handler delays. It ends either in an error message with the button enabled again or in opening
 * PhoneNumberActivity and finishing the host activity.
 */
package com.app.zigjek.view.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.zigjek.R;
import com.app.zigjek.databinding.FragmentChangePasswordBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.activity.PhoneNumberActivity;
import com.app.zigjek.viewmodel.ChangePasswordViewModel;
import com.app.zigjek.viewmodel.CommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordFragment extends Fragment {


    private CircularProgressButton progressButton;
    private FragmentChangePasswordBinding binding;
    private ChangePasswordViewModel viewModel;
    private CommonViewModel commonViewModel;
    /**
     * Masking state of the new password field: false means its text is hidden. It starts false,
     * and togglePasswordvisibilityOne flips it.
     */
    private boolean isPasswordVisibleOne = false;
    /**
     * Masking state of the confirm field, kept apart from the first flag so the two fields switch
     * independently.
     */
    private boolean isPasswordVisibleTwo = false;


    public void enableProceedButton() {
        progressButton.setEnabled(true);
    }

    public void disableProceedButton() {
        progressButton.setEnabled(false);
    }


    /**
     * Flips the new password field between masked and plain text. The icon is hide_password while
     * the text is plain and show_password while it is masked.
     */
    private void togglePasswordvisibilityOne(EditText et, ImageView passwrdToggle) {


        if (!isPasswordVisibleOne) {


            // show password
            passwrdToggle.setImageResource(R.drawable.hide_password);

            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            // change the boolean for next click
            isPasswordVisibleOne = true;
        } else {
            isPasswordVisibleOne = false;
            passwrdToggle.setImageResource(R.drawable.show_password);
            et.setTransformationMethod(new PasswordTransformationMethod());
        }

        // move the cursor at last position of your text
        et.setSelection(et.getText().length());


    }

    /**
     * Same toggle for the confirm field, driven by isPasswordVisibleTwo.
     */
    private void togglePasswordvisibilityTwo(EditText et, ImageView passwrdToggle) {

        if (!isPasswordVisibleTwo) {


            // show password
            passwrdToggle.setImageResource(R.drawable.hide_password);

            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            // change the boolean for next click
            isPasswordVisibleTwo = true;
        } else {
            isPasswordVisibleTwo = false;
            passwrdToggle.setImageResource(R.drawable.show_password);
            et.setTransformationMethod(new PasswordTransformationMethod());
        }

        // move the cursor at last position of your text
        et.setSelection(et.getText().length());


    }


    /**
     * Enters the busy state before the request: it shows the loading overlay, starts the button
     * spinner and disables the button, so taps during the request fire no click.
     */
    private void preload() {

        binding.loadingLayout.setVisibility(View.VISIBLE);
        progressButton.startAnimation();
        disableProceedButton();
    }

    private void postload() {

        binding.loadingLayout.setVisibility(View.GONE);

    }

    /**
     * One second after the call, morphs the button back from its spinner or done state to its
     * normal shape. The callback does nothing and returns null only to satisfy Kotlin's
     * Function0<Unit>.
     */
    private void revertCircularAnimation() {
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressButton.revertAnimation(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        return null;
                    }
                });
            }
        }, 1000);
    }


    /**
     * after stop animation handle response
     *
     * @param authenticationResponse
     */
    private void stopAnimation(AuthenticationResponse authenticationResponse) {
        // Timeline from the moment a response arrives: at 1000 ms the button shows the done image
        // in the primary color and the overlay hides. At 1500 ms the revert is scheduled for 2500
        // ms and the response is handled. A null response only gets the revert.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the delays detaches the fragment; its result then goes nowhere.
                if (getActivity() == null) return;
                progressButton.doneLoadingAnimation(Utils.getPrimaryColor(getActivity()), BitmapFactory.decodeResource(getResources(), R.drawable.done));

                postLoad();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        revertCircularAnimation();
                        if (authenticationResponse != null) {


                            // On error the button is enabled again so the user can retry, and the
                            // server message is shown on the activity's content view.
                            if (authenticationResponse.getError()) {

                                postload();

                                enableProceedButton();

                                Utils.displayError(getActivity().getWindow().findViewById(android.R.id.content), authenticationResponse.getMsg());


                            } else {

                                postload();


                                handleChangeOtpSuccess();
                            }
                        }
                    }
                }, 500);

            }
        }, 1000);

    }

    /**
     * after password change success navigate to the phone number screen
     */
    private void handleChangeOtpSuccess() {
        movePhoneNumberActivity();
    }

    /**
     * Opens PhoneNumberActivity with login_type set to manual and finishes the host activity, so
     * Back does not return to this screen. The button is enabled again 500 ms later.
     */
    public void movePhoneNumberActivity() {

        Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
        intent.putExtra("login_type", "manual");
        startActivity(intent);
        getActivity().finish();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500);

    }

    public ChangePasswordFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before progressButton is taken from it, and progressButton must
        // be set before initListeners attaches its click listener.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);

        progressButton = binding.nextButton;

        // Both view models are scoped to this fragment, so changePassword reads mobile, country
        // code and OTP through this fragment's CommonViewModel instance.
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);

        initListeners();

        return binding.getRoot();
    }


    public void postLoad() {

        binding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * button click listeners
     */
    private void initListeners() {
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils.dismissKeyboard(getActivity());

                // isValidPassword returns the text true, in any case, for a valid password. Any
                // other string it returns is an error message, which is set on the field.
                String validPassword = Utils.isValidPassword(binding.newPassword.getText().toString());

                if (validPassword.equalsIgnoreCase("true")) {

                    // For example, a valid new password with a confirm text that differs by one
                    // character puts the mismatch error on the confirm field and sends nothing.
                    if (binding.newPassword.getText().toString().equals(binding.confirmPassword.getText().toString())) {

                        preload();

                        try {
                            changePassword();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.confirmPassword.setError(getResources().getString(R.string.error_password_mismatch));
                    }

                } else {
                    binding.newPassword.setError(validPassword);
                }

            }
        });


        binding.newPasswordHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordvisibilityOne(binding.newPassword, binding.newPasswordHolder);
            }
        });

        binding.confirmPasswordHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordvisibilityTwo(binding.confirmPassword, binding.confirmPasswordHolder);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Setting a listener makes this view clickable, so taps that land on it are consumed and
        // do not reach views below. The handler itself does nothing.
        binding.blockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    /**
     * construct json to change password
     *
     * @throws JSONException
     */
    private void changePassword() throws JSONException {

        // Request body keys are mobile, password, countryCode, otp and uuid. The password is the
        // raw text of the new password field.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", commonViewModel.getUserMobile());
        jsonObject.put("password", binding.newPassword.getText().toString());
        jsonObject.put("countryCode", commonViewModel.getUserCountryCode());
        jsonObject.put("otp", commonViewModel.getOTP());
        jsonObject.put("uuid", Utils.getDeviceId());

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setJsonObject(jsonObject);
        // The built input targets the UPDATE_PASSWORD endpoint and is handed to
        // proceedChangePassowrd.
        inputForAPI.setUrl(UrlHelper.UPDATE_PASSWORD);

        proceedChangePassowrd(inputForAPI);
    }

    /**
     * proceed to change password
     *
     * @param inputForAPI
     */
    private void proceedChangePassowrd(InputForAPI inputForAPI) {

        // Observed with the fragment as owner. Each value the returned LiveData emits starts the
        // stopAnimation sequence.
        viewModel.changePassword(inputForAPI).observe(this, new Observer<AuthenticationResponse>() {
            @Override
            public void onChanged(AuthenticationResponse authenticationResponse) {

                stopAnimation(authenticationResponse);
            }
        });

    }
}
