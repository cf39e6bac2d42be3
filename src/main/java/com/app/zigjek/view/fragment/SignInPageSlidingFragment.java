/*
 * Shows one onboarding slide of the sign-in pager and, once revealed, a login card offering phone
 * number, Google or Facebook sign-in. The arguments from newInstance supply the slide text and
 * image and decide whether the slide is the last one, which gets the next button.
 * setUserVisibleHint and doAnimations share three visibility flags to decide which of them runs
 * the slide-in animation. A social login goes from the provider SDK into a
 * SocialLoginResponseModel; the server then says whether that account id is known: a known one
 * stores the user and opens the dashboard, and an unknown one goes to phone number entry.
 */
package com.app.zigjek.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.databinding.DialogWithRecyclerviewBinding;
import com.app.zigjek.helpers.AnimationHelper;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.model.apiresponsemodel.SocialLoginResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.PhoneNumberActivity;
import com.app.zigjek.view.activity.SignInActivity;
import com.app.zigjek.view.activity.SplashActivity;
import com.app.zigjek.view.adapter.BindingAdapter;
import com.app.zigjek.viewmodel.CommonViewModel;
import com.app.zigjek.viewmodel.OnBoardingSliderViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInPageSlidingFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener {

    private TextView titleText;
    private TextView subtitleText;
    private ImageView backgroundImage;
    private Button nextButton;
    private Bundle bundle;
    private LinearLayout facebookParent;
    private LinearLayout googleParent;
    private CardView loginParent;
    private AnimationHelper animationHelper;
    private LinearLayout chooseLanguage;
    private CardView phoneNumberPlaceHolder;
    private OnBoardingSliderViewModel viewModel;
    /**
     * These flags record how the page became visible: fragmentResume when it was shown while
     * already resumed, and fragmentVisible when it was shown before its view existed. doAnimations
     * animates only in the second case, so only one path slides the text for a given showing.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    private LoginManager loginManager;
    private CallbackManager callbackManager;
    private String TAG = SignInPageSlidingFragment.class.getSimpleName();
    /**
     * The request code 10 separates the Google result in onActivityResult; every other request
     * code goes to the Facebook callbackManager.
     */
    private static final int RC_SIGN_IN = 10;
    private GoogleSignInClient mGoogleApiClient;
    private CommonViewModel commonViewModel;
    DialogWithRecyclerviewBinding dialogWithRecyclerviewBinding;
    private AppConfiguration.Slider slider;
    SharedHelper sharedHelper;
    String selectedLanguage = "";
    View view;
    TextView get_moving_text;
    /**
     * position is zero-based and is compared with totalCount to find the last slide. For example,
     * totalCount 3 makes position 2 the last slide. A skip value of true makes setData open the
     * login card at once.
     */
    public static SignInPageSlidingFragment newInstance(AppConfiguration.Slider welcomeModel, int position,
                                                        int totalCount, boolean skip) {
        SignInPageSlidingFragment f = new SignInPageSlidingFragment();
        Bundle b = new Bundle();
        b.putParcelable("welcomeModel", welcomeModel);
        b.putInt("position", position);
        b.putInt("totalcount", totalCount);
        b.putBoolean("skip", skip);
        f.setArguments(b);
        return f;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shown while resumed means the view already exists, so the animation runs here instead of
        // in doAnimations.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            Bundle arguments = getArguments();
            if (arguments != null) {
                // With totalcount 4 and position 3, 3 + 1 equals 4, so the button slides in;
                // earlier slides only slide their subtitle.
                if (arguments.getInt("totalcount") == arguments.getInt("position") + 1)
                    buttonSlide();
                else textSlide();
            }
        } else if (isVisibleToUser) {
            // Shown before resume: only record it, and the animation then runs in onCreateView
            // through doAnimations.
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (fragmentOnCreated) {
            // Hidden after having been set up: the text and button are hidden so they can slide in
            // again the next time the page is shown.
            fragmentVisible = false;
            fragmentResume = false;
            hideText();
        }
    }

    private void hideText() {
        // INVISIBLE keeps the subtitle's space in the layout, while GONE removes the button from
        // it.
        subtitleText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_welcome_page, container, false);


        sharedHelper = new SharedHelper(getActivity());
        // Logs the app's signing key hashes; any failure is swallowed, so it cannot stop the view
        // from being built.
        generateKeyhash();
        // Both view models are scoped to this fragment, so each slide in the pager has its own
        // instances.
        viewModel = ViewModelProviders.of(this).get(OnBoardingSliderViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        initViews(view);
        bundle = getArguments();
        // doAnimations reads the count and position from bundle, so it runs only when arguments
        // were set.
        if (bundle != null) {
            doAnimations();
        }
        // initViews must already have run, because setData, the listeners and the animations all
        // use the views it finds.
        setData();
        initListners();
        initFacebookLogin();
        initGoogleLogin();
        get_moving_text.setText(getString(R.string.get_moving_with) + " " + getString(R.string.app_name));

        return view;
    }

    private void initGoogleLogin() {

        // Asks for the email so that handleSignInResult can copy it into the model.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();


        mGoogleApiClient = GoogleSignIn.getClient(getActivity(), gso);

    }

    private void googlesign() {
        Intent signInIntent = mGoogleApiClient.getSignInIntent();
        // The result comes back through onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void signOut() {
        // Clears the cached Google account first. The sign-in intent is started only in the
        // completion listener, which runs whether or not the sign-out succeeded.
        mGoogleApiClient.signOut()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        googlesign();

                    }
                });
    }

    private void generateKeyhash() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // For each signing certificate this takes a "SHA" digest, Base64-encodes it and
                // sends it to Utils.log.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Utils.log("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception ignored) {
        }
    }

    private void initFacebookLogin() {

        // The callbackManager only gets results because onActivityResult forwards every request
        // code other than RC_SIGN_IN to it.
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getDataFromFacebook(loginResult);
            }

            @Override
            public void onCancel() {

                Utils.log(TAG, "Cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                //calling when error occured
                Utils.log(TAG, error.getLocalizedMessage());
            }
        });
    }

    private void getDataFromFacebook(LoginResult loginResult) {
        // Null emissions are ignored, so only a real profile JSON goes on to
        // handleFacebookResponse.
        viewModel.getDataForFacebook(loginResult).observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                if (jsonObject != null)
                    handleFacebookResponse(jsonObject);
            }
        });
    }

    private void handleFacebookResponse(JSONObject jsonObject) {
        Gson gson = new Gson();
        // Gson maps the profile JSON onto the model's fields by name.
        SocialLoginResponseModel socialLoginResponse = gson.fromJson(jsonObject.toString(), SocialLoginResponseModel.class);

        // The picture URL is built from the profile id, not taken from the response.
        socialLoginResponse.setImage("https://graph.facebook.com/" + socialLoginResponse.getId() + "/picture?type=normal");

        // A null or empty email stops the login with a toast; only accounts that have an email
        // reach the server check.
        if (socialLoginResponse.getEmail() != null && socialLoginResponse.getEmail().length() > 0)
            checkSocialTokenExistence("facebook", socialLoginResponse);
        else
            Utils.displayToast(getActivity(), getString(R.string.fb_account_without_emailid));

    }

    /**
     * The server check sends the provider's account id as "socialToken". An error response means
     * the account is not registered, so the model goes on to phone number entry. A success logs
     * the user in. A null response does nothing.
     */
    private void checkSocialTokenExistence(final String loginType, final SocialLoginResponseModel model) {

        viewModel.checkSocialTokenExistence(getInputForSocialTokenExistence(loginType, model.getId())).observe(this, new Observer<AuthenticationResponse>() {
            @Override
            public void onChanged(AuthenticationResponse authenticationResponse) {
                if (authenticationResponse != null) {
                    if (authenticationResponse.getError()) {
                        movePhoneNumberActivity(model, loginType);
                    } else {
                        handleLoginSuccess(authenticationResponse);
                    }
                }
            }
        });

    }

    private void handleLoginSuccess(AuthenticationResponse loginResponse) {

        // The user data is stored before navigating, so the dashboard can read it.
        commonViewModel.setUserData(loginResponse);
        moveMainActivity();

    }

    private void moveMainActivity() {


                Intent main = new Intent(getActivity(), DashBoardActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the sign-in screens from the back stack,
                // so Back cannot return to them.
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);

    }


    private InputForAPI getInputForSocialTokenExistence(String loginType, String socialToken) {

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.SOCIAL_TOKEN_CHECK);
        try {
            // If the JSON cannot be built, the error is only printed and the input is returned
            // without a body.
            inputForAPI.setJsonObject(getParams(loginType, socialToken));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return inputForAPI;

    }

    private JSONObject getParams(String loginType, String socialToken) throws JSONException {


        JSONObject jsonObject = new JSONObject();

        jsonObject.put("loginType", loginType);
        jsonObject.put("socialToken", socialToken);
        // Sends the device id as "uuid" with the login type and the account id.
        jsonObject.put("uuid", Utils.getDeviceId());


        return jsonObject;

    }

    private void doAnimations() {
        animationHelper = new AnimationHelper();
        // The background image always slides. The text or button slides only when the page was
        // shown before its view existed.
        if (!fragmentResume && fragmentVisible) {
            if (bundle.getInt("totalcount") == bundle.getInt("position") + 1) {
                nextButton.setVisibility(View.VISIBLE);
                buttonSlide();
            } else {
                nextButton.setVisibility(View.GONE);
                textSlide();
            }
        }
        animationHelper.imageSlide(backgroundImage);
    }

    private void initListners() {
        // The touch listener returns false so the touch is not consumed. Only ACTION_UP acts; DOWN
        // and CANCEL do nothing.
        nextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ASdasd", "onTouch: ");
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        break;

                    case MotionEvent.ACTION_UP:
                        onNextClicked();
                        break;
                }
                return false;
            }
        });

        phoneNumberPlaceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual login: phone number entry without a social model.
                movePhoneNumberActivity();
            }
        });
        chooseLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showChangeLanguageDialog(getResources(), getActivity(),new SplashActivity());
            }
        });
        googleParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onGoogleClicked();
            }
        });
        facebookParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFacebookClicked();
            }
        });
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The Google result is handled only when it is RESULT_OK, so a cancelled chooser is ignored.
     * Any other request code belongs to the Facebook SDK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                Task<GoogleSignInAccount> acct = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(acct);
            }
        } else
            callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Copies the email, names, id and the photo URL (if there is one) from the Google account into
     * the same model the Facebook path uses, then runs the same server check tagged "google".
     */
    private void handleSignInResult(Task<GoogleSignInAccount> account) {

        SocialLoginResponseModel model = new SocialLoginResponseModel();

        model.setEmail(account.getResult().getEmail());
        model.setFirst_name(account.getResult().getGivenName());
        model.setLast_name(account.getResult().getFamilyName());
        model.setId(account.getResult().getId());

        if (account.getResult().getPhotoUrl() != null)
            model.setImage(account.getResult().getPhotoUrl().toString());

        checkSocialTokenExistence("google", model);
    }

    private void onGoogleClicked() {
        signOut();
    }

    private void onFacebookClicked() {

        // Logs out of any earlier session so that each tap starts a new login asking for
        // public_profile and email.
        LoginManager.getInstance().logOut();
        loginManager.logInWithReadPermissions(this,
                Arrays.asList("public_profile", "email"));
    }

    /**
     * Hides the slide text and shows the login card. It also turns off paging on the static pager
     * in SignInActivity, so the user stays on this page.
     */
    public void onNextClicked() {
        hideText();
        showLoginLayout();
        SignInActivity.slidingViewPager.setPagingEnabled(false);
    }

    private void showLoginLayout() {
        // The tutorial-done flag is stored as the string "true".
        sharedHelper.setTutorialDone("true");

        animationHelper.viewSlideUp(loginParent, 600);
    }

    private void movePhoneNumberActivity(SocialLoginResponseModel model, String loginType) {
        Intent phoneNumberActivity = new Intent(getActivity(), PhoneNumberActivity.class);
        // Passes the social model and login type so PhoneNumberActivity can finish registering the
        // account.
        phoneNumberActivity.putExtra("DATA", model);
        phoneNumberActivity.putExtra("login_type", loginType);
        getActivity().overridePendingTransition(R.anim.enter_from_left,R.anim.exit_out_left);

        startActivity(phoneNumberActivity);
    }

    private void movePhoneNumberActivity() {
        Intent phoneNumberActivity = new Intent(getActivity(), PhoneNumberActivity.class);
        // Login type "manual", with no DATA extra.
        phoneNumberActivity.putExtra("login_type", "manual");
        getActivity().overridePendingTransition(R.anim.enter_from_left,R.anim.exit_out_left);

        startActivity(phoneNumberActivity);

    }

    private void initViews(View view) {
        titleText = view.findViewById(R.id.titleText);
        subtitleText = view.findViewById(R.id.subtitleText);
        backgroundImage = view.findViewById(R.id.backgroundImage);
        nextButton = view.findViewById(R.id.nextButton);
        loginParent = view.findViewById(R.id.loginParent);
        chooseLanguage = view.findViewById(R.id.chooseLanguage);
        phoneNumberPlaceHolder = view.findViewById(R.id.phoneNumberPlaceHolder);
        facebookParent = view.findViewById(R.id.facebookParent);
        googleParent = view.findViewById(R.id.googleParent);
        get_moving_text = view.findViewById(R.id.get_moving_text);
    }

    private void setData() {
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            // Each setter is guarded against a missing slider; the placeholder drawable is used
            // while the image loads.
            slider = bundle1.getParcelable("welcomeModel");
            if (slider != null) {
                titleText.setText(slider.getTitle());
            }
            if (slider != null) {

                subtitleText.setText(slider.getDescription());
            }
            if (slider != null) {
                BindingAdapter.loadImage(backgroundImage, slider.getImage(), getActivity().getResources().getDrawable(R.drawable.map_placeholder));
            }

        }

        // When skip is true, the login card appears straight away without waiting for the next
        // button.
        if (bundle1.getBoolean("skip")) {
            onNextClicked();
        }
    }

    private void buttonSlide() {
        // The subtitle is shown at once, and only the button slides up, over 600 ms.
        subtitleText.setVisibility(View.VISIBLE);
        animationHelper = new AnimationHelper();
        animationHelper.viewSlideUp(nextButton, 600);
    }

    private void textSlide() {
        animationHelper = new AnimationHelper();
        animationHelper.viewSlideUp(subtitleText, 600);
    }
}
