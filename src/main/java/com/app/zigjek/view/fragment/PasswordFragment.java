/*
 * Handles the password step of sign-in. It validates the entered password, sends it with the
 * mobile number, country code and device id to the verify-password call, and on success stores the
 * user and opens the dashboard. The forgot-password link instead sends the mobile number and
 * country code to the forgot-password call, and on success tells the Callback from replaceListener
 * to move on. Both paths follow the same sequence: preload, then view-model LiveData, then an
 * observer, then postLoad. Login shows the next button's circular animation, while the forgot flow
 * shows the line loader.
 */
package com.app.zigjek.view.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.zigjek.R;
import com.app.zigjek.databinding.FragmentPasswordBinding;
import com.app.zigjek.helpers.AnimationHelper;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.Callback;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.viewmodel.CommonViewModel;
import com.app.zigjek.viewmodel.PasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordFragment extends Fragment {

    private String TAG = PasswordFragment.class.getSimpleName();
    private FragmentPasswordBinding binding;
    /**
     * Alias of binding.nextButton, assigned in onCreateView. All four enable and disable helpers
     * act on it.
     */
    private CircularProgressButton nextButton;
    private AnimationHelper.LoaderZigZagMain progressbar;
    /**
     * Set through replaceListener. It must be set before a forgot-password request succeeds.
     */
    private Callback callback;
    private PasswordViewModel model;
    private CommonViewModel commonViewModel;

    public PasswordFragment() {
        // Required empty public constructor
    }

    public void replaceListener(Callback callback) {
        this.callback = callback;
    }

    private void enableProceedButton() {
        nextButton.setEnabled(true);
    }

    private void disableProceedButton() {
        nextButton.setEnabled(false);
    }

    /**
     * Acts on nextButton, as enableProceedButton does. The forgot link's own state is left
     * unchanged.
     */
    private void enableForgotButton() {
        nextButton.setEnabled(true);
    }

    private void disableForgotButton() {
        nextButton.setEnabled(false);
    }

    private void preload(String type) {
        // "login" starts the button's circular animation. Any other value starts the line loader.
        // The overlay is shown in both cases.
        if (type.equalsIgnoreCase("login")) {
            startCircularAnimation();
        } else {
            startLineProgress();
        }
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    private void startLineProgress() {
        progressbar.start();
    }

    private void stopLineProgress() {
        progressbar.stop();
    }

    private void postLoad() {
        // Stops the line loader on every call, including after a login, where it was never
        // started.
        stopLineProgress();
        binding.loadingLayout.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password, container, false);
        nextButton = binding.nextButton;
        model = ViewModelProviders.of(this).get(PasswordViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        progressbar = new AnimationHelper.LoaderZigZagMain(binding.progressBarLay.progressBar, binding.progressBarLay.loadingParent);
        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String etPwd = binding.password.getText().toString();
                // isValidPassword returns the string "true" for a valid password. Any other return
                // value is used as the field's error text.
                String tv_status = Utils.isValidPassword(etPwd);
                if (tv_status.equalsIgnoreCase("true")) {
                    Utils.dismissKeyboard(getActivity());
                    preload("login");
                    disableProceedButton();
                    try {
                        buildLoginInputs();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.password.setError(tv_status);
                }
            }
        });
        //Toggle Password visibility when the view is clicked
        binding.passwordHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.togglePasswordvisibility(binding.password, binding.passwordHolder);
            }
        });
        //Initiate forgot password request
        binding.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "resetPwd" is not "login", so the line loader runs during the forgot request.
                preload("resetPwd");
                Utils.dismissKeyboard(getActivity());
                disableForgotButton();
                try {
                    buildForgotPasswordInput();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    //Forgot password input build call
    private void buildForgotPasswordInput() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", commonViewModel.getUserMobile());
        jsonObject.put("countryCode", commonViewModel.getUserCountryCode());
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setUrl(UrlHelper.FORGOT_PASSWORD);
        hitAPI(inputForAPI);
    }

    private void startCircularAnimation() {
        nextButton.startAnimation();
    }

    private void doneCircularAnimation() {
        nextButton.doneLoadingAnimation(ContextCompat.getColor(getActivity(), android.R.color.black),
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_done_white_48dp));
    }

    /**
     * The revert runs 2000 ms later, but the button is re-enabled straight away.
     */
    private void revertCircularAnimation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nextButton.revertAnimation(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        }, 2000);
        nextButton.setEnabled(true);
    }

    /**
     * Receives every login response, whether error or success. After 200 ms the done animation
     * plays. After 400 ms the overlay is hidden, and then either the message, revert and re-enable
     * run, or handleLoginSuccess runs. A null response leaves the button disabled.
     */
    public void stopAnimation(final AuthenticationResponse authenticationResponse) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the delays detaches the fragment; its result then goes nowhere.
                if (getActivity() == null) return;
                doneCircularAnimation();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        postLoad();
                        if (authenticationResponse != null) {
                            if (authenticationResponse.getError()) {
                                Utils.displayError(getActivity()
                                        .getWindow()
                                        .findViewById(android.R.id.content), authenticationResponse.getMsg());
                                revertCircularAnimation();
                                enableProceedButton();
                            } else {
                                handleLoginSuccess(authenticationResponse);
                            }
                        }
                    }
                }, 200);
            }
        }, 200);
    }

    /**
     * Stores the response in commonViewModel and opens DashBoardActivity with a transition from
     * the button. The revert and the 500 ms re-enable then run behind the new activity.
     */
    private void handleLoginSuccess(AuthenticationResponse response) {
        commonViewModel.setUserData(response);
        AnimationHelper.presentActivity(getActivity(), nextButton, DashBoardActivity.class);
        revertCircularAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500);
    }

    //Hit the forgot password API and handle its response
    private void hitAPI(InputForAPI inputForAPI) {
        // A null response only hides the loading state and leaves the button disabled. For a
        // non-null response the button is re-enabled; a success calls onSuccess with an empty
        // label, and an error shows the server message.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                postLoad();
                if (flagCheckResponseModel != null) {
                    enableForgotButton();
                    if (!flagCheckResponseModel.isError()) {
                        callback.onSuccess("");
                    } else {
                        Utils.displayError(getActivity()
                                .findViewById(android.R.id.content), flagCheckResponseModel.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Reads the password field again when building the body, which is sent to VERIFY_PASSWORD.
     */
    private void buildLoginInputs() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", commonViewModel.getUserMobile());
        jsonObject.put("password", binding.password.getText().toString());
        jsonObject.put("countryCode", commonViewModel.getUserCountryCode());
        jsonObject.put("uuid", Utils.getDeviceId());
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.VERIFY_PASSWORD);
        inputForAPI.setJsonObject(jsonObject);
        proceedLogin(inputForAPI);
    }

    private void proceedLogin(InputForAPI inputForAPI) {
        // Passes every emitted response straight to stopAnimation, which decides between the error
        // and success paths.
        model.loginWithPassword(inputForAPI).observe(this, new Observer<AuthenticationResponse>() {
            @Override
            public void onChanged(AuthenticationResponse authenticationResponse) {
                stopAnimation(authenticationResponse);
            }
        });
    }

}
