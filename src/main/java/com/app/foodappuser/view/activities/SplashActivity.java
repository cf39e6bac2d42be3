/*
 * Starts the app by checking Play services, then waiting on connectivity before fetching login
 * settings from the server. NetworkStateReceiver calls networkAvailable or networkUnavailable;
 * availability stores the Android ID as UDID and requests settings through SplashScreenViewModel.
 * A successful response saves currency, terms URL, map key and OTP and password-login flags into
 * AppSettings, then routes to MainActivity, SignInActivity or WalkThroughActivity from the stored
 * login and walkthrough flags. Errors and lost connectivity show an indefinite snackbar kept in a
 * field, so a later success or reconnection can dismiss it.
 */
package com.app.foodappuser.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.foodappuser.Model.Response.SplashScreenResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.ApiCall.NetworkStateReceiver;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.ViewAnimationUtils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.SplashScreenViewModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public class SplashActivity extends BaseActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    @BindView(R.id.splashLayout)
    ConstraintLayout splashLayout;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    NetworkStateReceiver networkStateReceiver;
    /**
     * Holds the latest indefinite snackbar; each new error or offline notice replaces it, and only
     * the one held here is dismissed.
     */
    Snackbar snackbar = null;
    SplashScreenViewModel splashScreenViewModel;
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Created in processSplashLogic, so it exists only after a networkAvailable callback; the
     * response observer relies on that order.
     */
    AppSettings appSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_food);
        splashScreenViewModel = ViewModelProviders.of(this).get(SplashScreenViewModel.class);
        // The check is run for its dialogs; its result is only logged and registration continues
        // either way.
        Log.e(TAG, "onCreate: " + checkPlayServices());
        registerNetworkListener();
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(SplashActivity.this);
        // A user-resolvable failure shows the Play services dialog with request code 2; anything
        // else shows an alert whose OK finishes the activity. Both dialogs cannot be cancelled and
        // both paths return false.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Dialog dialog = googleAPI.getErrorDialog(SplashActivity.this, result, 2);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                Log.i("Demo App", "This device is not supported.");
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashActivity.this);
                alertDialog.setTitle("Error");
                alertDialog.setMessage("This device is not supported..");
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                alertDialog.show();
            }
            return false;
        }
        return true;
    }

    private void registerNetworkListener() {
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Listens for the CONNECTIVITY_ACTION broadcast and passes changes on to this activity
        // through the listener methods.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void getLoginSettingResponse() {

        // No JSON body is set and the headers are empty.
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.LOGIN_SETTING);
        inputForAPI.setFile(null);
        inputForAPI.setHeaders(new HashMap<String, String>());

        splashScreenViewModel.SplashScreenResponse(inputForAPI).observe(this, new Observer<SplashScreenResponseModel>() {
            @Override
            public void onChanged(final SplashScreenResponseModel splashScreenResponseModel) {
                // An error leaves the user on this screen behind an indefinite snackbar with the
                // server's message.
                if (splashScreenResponseModel.getError()) {
                    snackbar = Utils.showSnackBarIndefinite(findViewById(android.R.id.content), splashScreenResponseModel.getErrorMessage());
                } else {
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                    appSettings.setCurrency(splashScreenResponseModel.getCurrency());
                    appSettings.setTermsAndConditions(splashScreenResponseModel.getTermsAndConditions());
                    appSettings.setApiMapKey(splashScreenResponseModel.getAndroidMapKey());
                    appSettings.setIsTwilioOtp(splashScreenResponseModel.getIsTwilioOtp());
                    // The boolean is stored as the TRUE_STRING or FALSE_STRING text that
                    // SignUpActivity compares against.
                    if(splashScreenResponseModel.getIsPasswordLogin()){
                        appSettings.setIsPasswordLoginEnabled(ConstantKeys.TRUE_STRING);
                    }else {
                        appSettings.setIsPasswordLoginEnabled(ConstantKeys.FALSE_STRING);
                    }
                    // Logged out means the flag is "false" or empty; any other value, such as the
                    // TRUE_STRING SignUpActivity saves, opens MainActivity.
                    if (appSettings.getIsLoggedIn().equalsIgnoreCase(ConstantKeys.FALSE_STRING) || appSettings.getIsLoggedIn().equalsIgnoreCase("")) {
                        moveSignInActivity();
                    } else {
                        moveMainActivity();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerNetworkListener so no callbacks arrive after the activity is
        // destroyed.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    private void processSplashLogic() {
        // The Android ID is stored as the UDID that SignUpActivity sends with its request.
        String androidId = Settings.Secure.getString(SplashActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        appSettings = new AppSettings(this);
        Handler handler = new Handler();
        appSettings.setUdId(androidId);
        // Runs on every networkAvailable call, so each reconnection fetches the settings again.
        getLoginSettingResponse();
    }

    private void moveSignInActivity() {
        // Sign-in opens once the walkthrough has been passed (flag "true"); otherwise the
        // walkthrough comes first.
        if (appSettings.getIsWalkThroughPassed().equalsIgnoreCase(ConstantKeys.TRUE_STRING)) {
            Intent mainActivity = new Intent(this, SignInActivity.class);
            // Clearing the task means back from the next screen does not return to the splash.
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ViewAnimationUtils.startActivityTransaction(this);
            startActivity(mainActivity);
        } else {
            moveWalkThroughActivity();
        }
    }

    private void moveMainActivity() {
        Intent moveMainActivity = new Intent(this, MainActivity.class);
        // Same flags as the other routes, so MainActivity starts in a fresh task.
        moveMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ViewAnimationUtils.startActivityTransaction(this);
        startActivity(moveMainActivity);
    }

    private void moveWalkThroughActivity() {
        Intent moveMainActivity = new Intent(this, WalkThroughActivity.class);
        moveMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ViewAnimationUtils.startActivityTransaction(this);
        startActivity(moveMainActivity);
    }

    @Override
    public void networkAvailable() {
        // Drops the offline or error snackbar before starting the settings request.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        processSplashLogic();
    }

    @Override
    public void networkUnavailable() {
        // Indefinite, so it stays until networkAvailable or a successful response dismisses it.
        snackbar = Utils.showSnackBarIndefinite(findViewById(android.R.id.content), getResources().getString(R.string.no_internet_connection));
    }
}
