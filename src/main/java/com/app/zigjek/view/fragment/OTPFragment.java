/*
 * Runs the one-time-code screen. The user types a code, and the next button sends it either to the
 * login-with-code call or to the verify call, depending on the "type" argument. The resend link
 * requests a new code once its countdown has run out. Every network call follows the same path:
 * preload, then the view model's LiveData, then an observer, then postLoad. The type decides both
 * the request path and whether the button's circular animation or the line loader is shown. A
 * successful verify hands a flow label to the Callback from replaceListener, while a successful
 * login stores the user data and opens the dashboard.
 */
package com.app.zigjek.view.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.databinding.FragmentOtpBinding;
import com.app.zigjek.helpers.AnimationHelper;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.customviews.otplayout.OnOtpCompletionListener;
import com.app.zigjek.helpers.interfaces.Callback;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.zigjek.model.apiresponsemodel.ResendOTPResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.viewmodel.CommonViewModel;
import com.app.zigjek.viewmodel.OTPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPFragment extends Fragment implements OnOtpCompletionListener {

    private String TAG = OTPFragment.class.getSimpleName();
    /**
     * Replaced by each startTimer call. It is cancelled when login or verify succeeds, and again
     * in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private FragmentOtpBinding binding;
    /**
     * otpType comes from the "type" argument. preload, postLoad and the next-button handler all
     * branch on it, so it must be set before any click. resendText caches the label that onFinish
     * restores and that the resend handler matches against.
     */
    private String otpType, resendText;
    private AnimationHelper.LoaderZigZagMain progressbar;
    /**
     * Set through replaceListener. It must be set before a verify succeeds, because that is when
     * onSuccess is called on it.
     */
    private Callback callback;
    private OTPViewModel otpViewModel;
    private CommonViewModel commonViewModel;
    private SharedHelper sharedHelper;

    public OTPFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        resendText = getResources().getString(R.string.resend_otp);
        sharedHelper = new SharedHelper(getActivity());
        // Both view models are scoped to this fragment through ViewModelProviders.of(this).
        otpViewModel = ViewModelProviders.of(this).get(OTPViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        if (getArguments() != null) {
            otpType = getArguments().getString("type");
        }
        // Wraps the included progress layout. It is started and stopped only for types other than
        // "login".
        progressbar = new AnimationHelper.LoaderZigZagMain(binding.progressBar.progressBar, binding.progressBar.loadingParent);
        initListeners();
        startTimer();
        setOtp();
        return binding.getRoot();
    }

    private void setOtp() {
        // When the default_otp string resource is exactly "true", the field is prefilled with a
        // fixed four-character code, which already passes the length check on the next button.
        // Otherwise the field is cleared.
        if (getString(R.string.default_otp).equals("true")) {
            binding.otpView.setText("1234");
        } else {
            binding.otpView.setText("");
        }
    }

    public void enableProceedButton() {
        binding.nextButton.setEnabled(true);
    }

    public void disableProceedButton() {
        binding.nextButton.setEnabled(false);
    }

    /**
     * This toggles nextButton as well as the resend link, so resend enable and disable share state
     * with the proceed button.
     */
    public void enableResendButton() {
        binding.nextButton.setEnabled(true);
        binding.resendOTP.setEnabled(true);
    }

    public void disableResendButton() {
        binding.nextButton.setEnabled(false);
        binding.resendOTP.setEnabled(false);
    }

    public void replaceListener(Callback callback) {
        this.callback = callback;
    }

    private void initListeners() {
        binding.resendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link acts only while its text matches the resend label, compared ignoring
                // case. During the countdown onTick overwrites the text with the remaining time,
                // so taps are ignored until onFinish puts the label back.
                if (binding.resendOTP.getText().toString().equalsIgnoreCase(getString(R.string.resend_otp))) {
                    Utils.dismissKeyboard(getActivity());
                    preload();
                    // Disables both the link and the next button until the resend response
                    // re-enables them.
                    disableResendButton();
                    try {
                        resendOTP();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires at least four characters. For example, "123" shows the error message
                // and "1234" proceeds.
                if (getOtp().length() > 3) {
                    disableProceedButton();
                    Utils.dismissKeyboard(getActivity());
                    preload();
                    // Only an exact "login" goes to loginWithOTP. Every other type, including
                    // "register" and "resetPwd", goes to verifyOTP.
                    if (otpType.equals("login")) {
                        try {
                            loginWithOTP();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            verifyOTP();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Utils.dismissKeyboard(getActivity());
                    Utils.displayError(getActivity()
                            .findViewById(android.R.id.content), getString(R.string.please_enter_valid_otp));
                }
            }
        });
        // Setting a listener makes the layout clickable, so taps on it are consumed and do
        // nothing.
        binding.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    private void loginWithOTP() throws JSONException {
        // Each tap adds a new observer with the fragment as owner. On an error the button
        // animation is reverted after 2 s, the message is shown and the button is re-enabled. A
        // null response only hides the loading layout, and the button stays disabled.
        otpViewModel.loginWithOTP(getInputForVerifyOTP()).observe(this, new Observer<AuthenticationResponse>() {
            @Override
            public void onChanged(AuthenticationResponse response) {
                postLoad();
                if (response != null) {
                    if (response.getError()) {
                        revertCircularAnimation();
                        Utils.displayError(getActivity()
                                .getWindow().findViewById(android.R.id.content), response.getMsg());
                        enableProceedButton();
                    } else {
                        // Stops the countdown so onTick and onFinish no longer write to the resend
                        // link.
                        countDownTimer.cancel();
                        stopAnimation(response);
                    }
                }
            }
        });
    }

    private void verifyOTP() throws JSONException {
        otpViewModel.verifyOTP(getInputForVerifyOTP()).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                postLoad();
                if (flagCheckResponseModel != null) {
                    if (flagCheckResponseModel.isError()) {
                        Utils.displayError(getActivity()
                                .getWindow().findViewById(android.R.id.content), flagCheckResponseModel.getMsg());
                        enableProceedButton();
                    } else {
                        countDownTimer.cancel();
                        // Saves the entered code before clearOTP empties the field. Reversing
                        // these two steps would store an empty string, since getOtp reads the
                        // field.
                        sharedHelper.setOTP(getOtp());
                        clearOTP();
                        // "register" reports "register", "resetPwd" reports "resetPwd", and any
                        // other type reports "chaangeMobile" as written.
                        if (otpType.equalsIgnoreCase("register")) {
                            callback.onSuccess("register");
                        } else if (otpType.equalsIgnoreCase("resetPwd")) {
                            callback.onSuccess("resetPwd");
                        } else {
                            callback.onSuccess("chaangeMobile");
                        }
                        // The next button is re-enabled 500 ms after the callback has run.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                enableProceedButton();
                            }
                        }, 500);
                    }
                }
            }
        });
    }

    private void clearOTP() {
        binding.otpView.setText("");
    }

    /**
     * Shows the loading overlay. "login" uses the next button's own progress animation; any other
     * type uses the line loader. postLoad undoes this.
     */
    public void preload() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        if (otpType.equalsIgnoreCase("login")) {
            startCircularAnimation();
        } else {
            startLineProgress();
        }
    }

    public void startLineProgress() {
        progressbar.start();
    }

    private void startCircularAnimation() {
        binding.nextButton.startAnimation();
    }

    /**
     * Posts the revert 2000 ms later. The Function0 returns null because no follow-up action is
     * needed.
     */
    private void revertCircularAnimation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.nextButton.revertAnimation(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        }, 2000);
    }

    /**
     * Finishes the button animation with a black fill and the check-mark bitmap.
     */
    private void doneCircularAnimation() {
        binding.nextButton.doneLoadingAnimation(ContextCompat.getColor(getActivity(), android.R.color.black),
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_done_white_48dp));
    }

    /**
     * Two chained 200 ms delays. At 200 ms the done animation plays. At 400 ms the overlay is
     * hidden, and then either the error path runs (message, revert, re-enable, clear field) or
     * handleLoginSuccess runs. A null response stops after postLoad.
     */
    public void stopAnimation(final AuthenticationResponse response) {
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
                        if (response != null) {
                            if (response.getError()) {
                                Utils.displayError(getActivity()
                                        .getWindow()
                                        .findViewById(android.R.id.content), response.getMsg());
                                revertCircularAnimation();
                                enableProceedButton();
                                clearOTP();
                            } else {
                                handleLoginSuccess(response);
                            }
                        }
                    }
                }, 200);
            }
        }, 200);
    }

    /**
     * Stores the response in commonViewModel and opens DashBoardActivity with a transition from
     * the next button. It then reverts the button after 2 s and re-enables it after 500 ms.
     */
    private void handleLoginSuccess(AuthenticationResponse response) {
        commonViewModel.setUserData(response);
        AnimationHelper.presentActivity(getActivity(), binding.nextButton, DashBoardActivity.class);
        revertCircularAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500);
    }

    private void stopLineProgress() {
        progressbar.stop();
    }

    private void postLoad() {
        binding.loadingLayout.setVisibility(View.GONE);
        // The line loader is stopped only for types other than "login", which matches the branch
        // in preload.
        if (!otpType.equalsIgnoreCase("login")) {
            stopLineProgress();
        }
    }

    @Override
    public void onOtpCompleted(String otp) {
        // fired when user has entered the OTP fully.
    }

    //Build OTP API call inputs
    private InputForAPI getInputForVerifyOTP() throws JSONException {
        // loginWithOTP and verifyOTP send this same body to VERIFY_OTP. They differ only in the
        // view model method called and the type value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", commonViewModel.getUserMobile());
        jsonObject.put("countryCode", commonViewModel.getUserCountryCode());
        jsonObject.put("otp", getOtp());
        jsonObject.put("type", otpType);
        jsonObject.put("uuid", Utils.getDeviceId());
        jsonObject.put("languageName", sharedHelper.getSelectedLanguage());
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.VERIFY_OTP);
        inputForAPI.setJsonObject(jsonObject);
        return inputForAPI;
    }

    private String getOtp() {
        return binding.otpView.getText().toString();
    }

    private void resendOTP() throws JSONException {
        // Any response re-enables both buttons and schedules the revert. Both branches show the
        // server message, and only a success restarts the countdown. A null response still
        // re-enables the buttons.
        otpViewModel.resendOTP(getInputforResendOTP()).observe(this, new Observer<ResendOTPResponse>() {
            @Override
            public void onChanged(ResendOTPResponse response) {
                postLoad();
                enableResendButton();
                revertCircularAnimation();
                if (response != null) {
                    if (response.isError()) {
                        Utils.displayError(getActivity()
                                .getWindow()
                                .findViewById(android.R.id.content), response.getMsg());
                    } else {
                        Utils.displayError(getActivity()
                                .getWindow()
                                .findViewById(android.R.id.content), response.getMsg());
                        startTimer();
                    }
                }
            }
        });
    }

    //Build Resend Otp Input Call
    private InputForAPI getInputforResendOTP() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", commonViewModel.getUserMobile());
        jsonObject.put("countryCode", commonViewModel.getUserCountryCode());
        jsonObject.put("type", otpType);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.RESEND_OTP);
        inputForAPI.setJsonObject(jsonObject);
        return inputForAPI;
    }

    //Lets start the countdown to enable listener for the Resend button
    private void startTimer() {

        // The duration comes from getOTPtimer in milliseconds, as CountDownTimer expects, with one
        // tick per second. Each tick converts the remaining milliseconds to seconds before
        // formatting; for example, 59000 becomes 59.
        countDownTimer = new CountDownTimer(otpViewModel.getOTPtimer(), 1000) {
            @Override
            public void onTick(long l) {
                binding.resendOTP.setText(Utils.convertSecondsToMinutes(l / 1000));
            }

            @Override
            public void onFinish() {
                binding.resendOTP.setText(resendText);
            }
        }.start();
        // This calls enableResendButton, which enables nextButton and the resend link. The resend
        // link is still locked by its label until the timer finishes.
        enableResendButton();
    }

    @Override
    public void onPause() {
        // Only delegates, so the countdown keeps running while the fragment is paused.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing to the binding after destruction. The catch covers a timer that
        // was never created because onCreateView did not run.
        try {
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
