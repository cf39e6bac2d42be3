/*
 * Launch screen that prepares app-wide settings and then routes the user. It sets up the Facebook
 * SDK and the phone language, then fetches the app configuration from the server. A good
 * configuration is saved to SharedHelper, and its map key, Stripe key and the device id go to
 * AppSettings. After a 200 ms delay the user goes to the dashboard if logged in, or to the sign-in
 * slider otherwise, and this screen finishes. A no-internet failure opens a dialog whose reconnect
 * callback repeats the fetch; other failures show their message as a snackbar.
 */
package com.app.zigjek.view.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.R;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.InternetCallback;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.networkcall.apicall.NoInternetDialog;
import com.app.zigjek.viewmodel.SplashViewModel;
import com.facebook.FacebookSdk;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashActivity extends BaseActivity {
    private String TAG = SplashActivity.class.getSimpleName();
    SharedHelper sharedHelper;
    SplashViewModel viewModel;
    private NoInternetDialog noInternetDialog;
    AppUpdateManager appUpdateManager;
    AppUpdateInfo obtainedInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The application id is set before sdkInitialize, so the SDK starts with this app's id
        // from resources.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        sharedHelper = new SharedHelper(this);
        Utils.setPhoneLanguage(getResources(), this);
        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        getAppConfiguration();
        try {
            JSONArray ja_data = new JSONArray("");
            for (int i = 0; i < ja_data.length(); i++) {
                ja_data.optJSONObject(i).put("new name", ja_data.optJSONObject(i).remove("old Key"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void checkForUpdateAvailability() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Request the update.
                    obtainedInfo = appUpdateInfo;
                    try {
                        updateApp(appUpdateInfo, appUpdateManager);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    getAppConfiguration();
                }
            }
        });
    }

    private void updateApp(AppUpdateInfo appUpdateInfo, AppUpdateManager appUpdateManager) throws IntentSender.SendIntentException {
        appUpdateManager.startUpdateFlowForResult(
                // Pass the info returned by 'getAppUpdateInfo()'.
                appUpdateInfo,
                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                AppUpdateType.IMMEDIATE,
                // The current activity making the update request.
                this,
                // Request code to later monitor this update request.
                12);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {
            if (resultCode != -1) {
                try {
                    updateApp(obtainedInfo, appUpdateManager);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                getAppConfiguration();
            }
        }
    }

    private void getAppConfiguration() {
        // A null value is ignored entirely: no message is shown and the splash stays until another
        // value arrives.
        viewModel.getAppConfiguration(getInputs()).observe(this, new Observer<AppConfiguration>() {
            @Override
            public void onChanged(AppConfiguration appConfiguration) {
                if (appConfiguration!=null && !appConfiguration.isError()) {
                    sharedHelper.setAppConfiguration(appConfiguration);
                    // AppSettings belongs to a separate utilities package, so the keys are copied
                    // there as well as being kept in the configuration stored by SharedHelper.
                    AppSettings appSettings = new AppSettings(SplashActivity.this);
                    appSettings.setApiMapKey(appConfiguration.getData().getAuthConfig().getMap_api_key());
                    appSettings.setUdId(Utils.getDeviceId());
                    appSettings.setStripeKey(appConfiguration.getData().getAuthConfig().getStripe_public());
                    // Handler() binds to the looper of the calling thread, the main thread here,
                    // so onSplashCompleted runs on the UI thread 200 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onSplashCompleted();
                        }
                    }, 200);
                } else {
                    // Only non-null error responses reach onFailureResponse.
                    if (appConfiguration!=null)
                        onFailureResponse(appConfiguration.getMsg());
                }

            }
        });
    }

    private void onFailureResponse(String msg) {

        // The no-internet case is told apart by comparing the message text with the localized
        // string resource, ignoring case; any other text, such as a server error, goes to a
        // snackbar.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(msg);
        }
    }

    private void displayError(String msg) {
        Utils.displayError(findViewById(android.R.id.content), msg);
    }

    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        // Each call builds a new dialog. On reconnect the configuration request is issued again,
        // which re-runs the whole splash flow from the fetch.
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                getAppConfiguration();
            }
        });
    }



    public void onSplashCompleted() {


        // The splash activity finishes here, so back from the next screen does not return to it.
        if (viewModel.getIsLoggedIn()) {
            moveMainActivity();
        } else {

            moveSignInActivity();
        }
        finish();
    }

    private void moveMainActivity() {

        Intent moveIntent = new Intent(this, DashBoardActivity.class);
        startActivity(moveIntent);
    }

    private InputForAPI getInputs() {
        InputForAPI inputForAPI = new InputForAPI(this);
        // The configuration request carries only a URL: no auth headers and no body, unlike the
        // booking requests, because it runs before the login check.
        inputForAPI.setUrl(UrlHelper.GET_APP_CONFIGURATION);
        return inputForAPI;
    }

    private void moveSignInActivity() {
        Intent moveIntent = new Intent(this, SignInActivity.class);
        // The tutorial flag is stored as a string. Only "true" in any letter case sends skip=true
        // to the slider; every other value sends false.
        if (sharedHelper.getTutorialDone().equalsIgnoreCase("true")) {
            moveIntent.putExtra("skip", true);
        } else {
            moveIntent.putExtra("skip", false);
        }
        startActivity(moveIntent);

    }


}
