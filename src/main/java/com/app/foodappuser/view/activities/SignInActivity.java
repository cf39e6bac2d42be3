/*
 * Runs the sign-in screen: a card opens a bottom-sheet dialog for ordinary login, and Google and
 * Facebook buttons start social sign-in. Each provider's result is copied into a shared bundle
 * handed to the dialog and sent to the social login endpoint through SignInViewModel. The response
 * then decides between storing the session and opening MainActivity, showing the dialog's signup
 * sheet, or signing out of the provider. onCreate must build the Google client before the views
 * and dialog, and must find the Facebook button before registering its callback. Messages posted
 * on EventBus are shown as a toast and a snackbar while the activity is registered.
 */
package com.app.foodappuser.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.foodappuser.Model.Response.SocialLoginResponse.FacebookLoginModel;
import com.app.foodappuser.Model.Response.SocialLoginResponse.SocialLoginModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.onMessageFetched;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.DialogUtils.CustomBottomSheetDialog;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.SignInViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends BaseActivity {
    CoordinatorLayout parentLayout,parentBottomsheetLayout;
    /**
     * Request code for the Google sign-in intent. onActivityResult matches it to tell that result
     * apart from the Facebook one.
     */
    private static final int RC_SIGN_IN = 1;
    private static final String TAG = SignInActivity.class.getSimpleName();
    boolean isBottomSheetDialogShown = false;
    BottomSheetDialog bottomSheetDialog;
    View bottomSheetDialogView;
    /**
     * Shared across all sign-in paths. Each path writes its keys and passes this same instance to
     * the dialog, so values put by an earlier attempt remain unless overwritten.
     */
    Bundle bundle = new Bundle();
    /**
     * True once the server reports a social user who must still sign up. Inside
     * checkSocialLoginApi it is shadowed by a String parameter of the same name, hence the
     * qualified assignment there.
     */
    private boolean socialLogin =false;
    Intent intent;
    private GoogleSignInClient mGoogleSignInClient;
    SignInButton google_sign_in_button;
    /**
     * Permission requested from Facebook so the login result can include the user's email.
     */
    private static final String EMAIL = "email";



    @BindView(R.id.loginCardView)
    CardView loginCardView;
    CustomBottomSheetDialog customBottomSheetDialog;
    private CallbackManager callbackManager;
    private LoginButton fb_sign_in_button;

    SignInViewModel signInActivityViewModel;
    AppSettings appSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_food);
        signInActivityViewModel = ViewModelProviders.of(this).get(SignInViewModel.class);
        appSettings = new AppSettings(this);
       // Order matters here. The dialog built in initViewsAndVariables receives
       // mGoogleSignInClient, so the client must exist first. setupFaceBookSignIn uses
       // fb_sign_in_button, which is only found in initViewsAndVariables.
       setupGoogleSignIn();
        initViewsAndVariables();
        setupFaceBookSignIn();

    }

    /**
     * Creates the CallbackManager that onActivityResult forwards every result to, then registers
     * the button callback. On success the LoginResult is passed on to setFacebookData.
     */
    private void setupFaceBookSignIn() {
       callbackManager = CallbackManager.Factory.create();

        fb_sign_in_button.setReadPermissions(Arrays.asList(EMAIL));

        // Callback registration
        fb_sign_in_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                setFacebookData(loginResult);
            }

            @Override
            public void onCancel() {
                Toast.makeText(SignInActivity.this, "cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Log.e(TAG, "onError: " + exception.getMessage());
                Toast.makeText(SignInActivity.this, exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupGoogleSignIn() {
        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

    }

      /* Event Bus To get message which is fetched or not */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFetchedOrNot(final onMessageFetched messageFetched) {
        // Each message is shown twice: as a toast at once, then as a snackbar on the content root
        // 200 ms later via a Handler on the main thread.
        Utils.log("Event", messageFetched.getMessage());
        Toast.makeText(this, messageFetched.getMessage(), Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.showSnackBar(findViewById(android.R.id.content), messageFetched.getMessage());

            }
        }, 200);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration errors are caught and printed so they never stop onStart. Listeners are
        // re-attached on every start.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initListners();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens only in onDestroy, so messages still arrive while the activity is
        // stopped but not yet destroyed.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initViewsAndVariables() {

        parentLayout = findViewById(R.id.parentLayout);



        // The dialog keeps parentLayout and the Google client for its own use, so both must be set
        // before this line.
        customBottomSheetDialog = new CustomBottomSheetDialog(this, R.layout.login_bottom_sheet, parentLayout,mGoogleSignInClient);
         google_sign_in_button = findViewById(R.id.sign_in_button);
         fb_sign_in_button = findViewById(R.id.login_button);

        }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook's manager is fed every result first, because the LoginButton starts its own
        // activity and its result arrives here too. Only RC_SIGN_IN is then handled as Google.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    /**
     * getResult throws ApiException when Google sign-in failed or was cancelled, which leads to a
     * generic toast. On success the account goes to the server check. Its id, name and email are
     * stored in the bundle with the uppercased google type and login type social, and the dialog
     * is then told it is a Google login.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            checkSocialLoginApi(account.getId(),getResources().getString(R.string.google).toUpperCase(),account.getEmail());
            bundle.putString(ConstantKeys.SOCIAL_TOKEN,account.getId());// setting  social token
            bundle.putString(ConstantKeys.USER_NAME,account.getDisplayName());//setting userName
            bundle.putString(ConstantKeys.EMAIL,account.getEmail());// setting email
            bundle.putString(ConstantKeys.SOCIAL_LOGIN, getResources().getString(R.string.google).toUpperCase());// settimg social login type
            bundle.putString(ConstantKeys.LOGIN_TYPE,"social");   // making it social login



            customBottomSheetDialog.setBundle(bundle);
            customBottomSheetDialog.setGoogleLogin();

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts token, provider name and email as JSON to the social login URL and reacts to the
     * SocialLoginModel delivered by the view model. A JSONException while filling the object is
     * only printed, so the request still goes out with whatever fields were already put.
     */
    private void checkSocialLoginApi(String token, String socialLogin,String email) {
        JSONObject object = new JSONObject();
        try {
            object.put(ConstantKeys.SOCIAL_TOKEN,token);
            object.put(ConstantKeys.LOGIN_TYPE,socialLogin);
            object.put(ConstantKeys.EMAIL,email);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.SOCIAL_LOGIN);
        inputForAPI.setJsonObject(object);
        signInActivityViewModel.socialLoginModelLiveData(inputForAPI).observe(this, new Observer<SocialLoginModel>() {
            @Override
            public void onChanged(SocialLoginModel socialLoginModel) {
                // An error gives a toast. A new social user with login true has its access token
                // (prefixed with BEARER), email, id, name, mobile number and logged-in flag
                // stored, then MainActivity opens. If login is false, the dialog's social signup
                // sheet is shown. Otherwise the provider session is ended and the server message
                // shown.
                if (socialLoginModel.getError()){
                    Utils.showToast(socialLoginModel.getErrorMessage(),SignInActivity.this);
                }else{
                    if (socialLoginModel.getIsNewSocialUser()){
                        if (socialLoginModel.getLogin()){
                            appSettings.setLoginType(socialLogin);
                            appSettings.setAccessToken(ConstantKeys.BEARER+socialLoginModel.getAccessToken());
                            appSettings.setEmail(socialLoginModel.getUserdetails().getEmail());
                            appSettings.setUserid(String.valueOf(socialLoginModel.getUserdetails().getId()));
                            appSettings.setUsername(socialLoginModel.getUserdetails().getUserName());
                            appSettings.setMobileNumber(socialLoginModel.getUserdetails().getMobileNumber());
                            appSettings.setIsLoggedIn(ConstantKeys.TRUE_STRING);
                            moveToMainActivity();
                        }else {
                            // Qualified with SignInActivity.this because the plain name here
                            // refers to the String parameter.
                            SignInActivity.this.socialLogin=true;
                            customBottomSheetDialog.show(getSupportFragmentManager(), customBottomSheetDialog.getTag());
                            customBottomSheetDialog.showBottomSheetSocialLoginSignup();
                        }
                    }else {
                        // Compared with the uppercased facebook string resource; any other value
                        // signs out of Google instead.
                        if (socialLogin.equalsIgnoreCase(getResources().getString(R.string.facebook).toUpperCase()))
                        LoginManager.getInstance().logOut();
                        else
                            mGoogleSignInClient.signOut();

                        Utils.showSnackBar(findViewById(android.R.id.content),socialLoginModel.getErrorMessage());

                    }
                }
            }
        });

    }

    /**
     * NEW_TASK with CLEAR_TASK removes this activity and everything below it, so Back from
     * MainActivity does not return to sign-in.
     */
    private void moveToMainActivity() {
        Intent intent1 = new Intent(SignInActivity.this,MainActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent1);
    }

    /**
     * The view model turns the LoginResult into a FacebookLoginModel, and an error only shows a
     * snackbar. Otherwise the first and last name joined by a space, the email and the profile id
     * go into the bundle with the uppercased facebook type. The dialog is then told it is a
     * Facebook login before the server check runs.
     */
    private void setFacebookData(LoginResult loginResult) {
        signInActivityViewModel.facebookData(loginResult).observe(this, new Observer<FacebookLoginModel>() {
            @Override
            public void onChanged(FacebookLoginModel facebookLoginModel) {
                if (facebookLoginModel.getError()) {
                    Utils.showSnackBar(findViewById(android.R.id.content), facebookLoginModel.getErrorMessage());
                    return;
                }
                bundle.putString(ConstantKeys.USER_NAME,facebookLoginModel.getFirstName()+" "+facebookLoginModel.getLastName());//setting userName
                bundle.putString(ConstantKeys.EMAIL,facebookLoginModel.getEmail());// setting email
                bundle.putString(ConstantKeys.SOCIAL_TOKEN,facebookLoginModel.getProfileId());// setting  social token
                bundle.putString(ConstantKeys.SOCIAL_LOGIN, getResources().getString(R.string.facebook).toUpperCase());// settimg social login type
                bundle.putString(ConstantKeys.LOGIN_TYPE,"social");   // making it social login


                customBottomSheetDialog.setBundle(bundle);
                customBottomSheetDialog.setFaceBookLogin();
                checkSocialLoginApi(facebookLoginModel.getProfileId(),getResources().getString(R.string.facebook).toUpperCase(),facebookLoginModel.getEmail());
            }
        });

    }
    /**
     * Called from every onStart, so both listeners are replaced on each start after the views
     * already exist.
     */
    private void initListners() {
        google_sign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // The result comes back to onActivityResult under RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN);

            }
        });

        loginCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the social flag and marks the bundle as a normal login. The isAdded check
                // keeps the dialog from being shown again while it is already attached.
                socialLogin = false;
                bundle.putString(ConstantKeys.LOGIN_TYPE,"normal");
                customBottomSheetDialog.setBundle(bundle);
                if (!customBottomSheetDialog.isAdded())
                    customBottomSheetDialog.show(getSupportFragmentManager(), customBottomSheetDialog.getTag());


            }
        });
    }


}
