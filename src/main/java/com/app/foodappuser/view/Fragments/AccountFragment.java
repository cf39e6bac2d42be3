/*
 * Shows the signed-in user's profile, past orders and account actions, and handles profile edits,
 * the FAQ link and logout. onCreateView binds the views, wires the click listeners, fills the
 * profile from AppSettings, requests past orders, builds a Google sign-in client and subscribes to
 * the app's RxBus so that a "delivered" event reloads past orders. Each server call builds an
 * InputForAPI, hands it to AccountViewModel and observes the LiveData it returns, showing a
 * progress bar until a value arrives. The bus subscription is disposed in onDestroyView. Logout
 * first asks the server, then signs out of the recorded login provider, clears local tables and
 * restarts at the sign-in screen.
 */
package com.app.foodappuser.view.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Application.AppController;
import com.app.foodappuser.Model.Response.EditProfileResponseModel;
import com.app.foodappuser.Model.Response.FaqResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.PastOrderResponse.PastOrderResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.ViewAnimationUtils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.DialogUtils.CustomTextInputEditText;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.UiUtils.ExpandableLayout;
import com.app.foodappuser.ViewModel.AccountViewModel;
import com.app.foodappuser.view.Adapters.PastOrdersAdapter;
import com.app.foodappuser.view.activities.ManageAddressActivity;
import com.app.foodappuser.view.activities.SignInActivity;
import com.app.foodappuser.view.activities.WebViewActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountFragment extends Fragment {
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.mobileNumberText)
    TextView mobileNumberText;
    @BindView(R.id.emailText)
    TextView emailText;
    @BindView(R.id.editButton)
    RelativeLayout editButton;
    @BindView(R.id.myAccountButton)
    LinearLayout myAccountButton;
    @BindView(R.id.myAccountLayout)
    ExpandableLayout myAccountLayout;
    @BindView(R.id.manageAddressButton)
    LinearLayout manageAddressButton;
    @BindView(R.id.blockImage)
    ImageView blockImage;
    @BindView(R.id.focus_thief)
    View focusThief;
    @BindView(R.id.progressBarChangePassword)
    ProgressBar progressBarChangePassword;
    @BindView(R.id.progressBarAccount)
    ProgressBar progressBarAccount;
    @BindView(R.id.editCloseButton)
    ImageView editCloseButton;
    @BindView(R.id.saveButton)
    RelativeLayout saveButton;
    /**
     * Edit fields of the slide-down panel; setDatas prefills them and updateProfile reads them.
     */
    @BindView(R.id.nameEditText)
    CustomTextInputEditText nameEditText;
    @BindView(R.id.newPasswordWrapper)
    TextInputLayout newPasswordWrapper;
    @BindView(R.id.newPasswordContainer)
    LinearLayout newPasswordContainer;
    @BindView(R.id.emailAddress)
    CustomTextInputEditText emailAddress;
    @BindView(R.id.confirmPasswordWrapper)
    TextInputLayout confirmPasswordWrapper;
    @BindView(R.id.confirmPasswordContainer)
    LinearLayout confirmPasswordContainer;
    @BindView(R.id.slideDownLayout)
    RelativeLayout slideDownLayout;
    /**
     * Panel holding the name and email form. showChangePasswordDialog shows it, and the close
     * button or a successful save hides it again.
     */
    @BindView(R.id.changePasswordLayout)
    RelativeLayout changePasswordLayout;
    @BindView(R.id.logoutButton)
    CardView logoutButton;
    @BindView(R.id.faqLinksButton)
    LinearLayout faqLinksButton;
    @BindView(R.id.pastOrdersRecycler)
    RecyclerView pastOrdersRecycler;
    /**
     * Section that becomes visible only when a past-orders response arrives without its error flag
     * set.
     */
    @BindView(R.id.pastOrdersLayout)
    LinearLayout pastOrdersLayout;
    private View view;
    AccountViewModel accountViewModel;
    AppSettings appSettings;
    PastOrdersAdapter pastOrdersAdapter;
    /**
     * Built in onCreateView and used only by logout to sign out of Google.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * RxBus subscription, kept so onDestroyView can dispose it; null once disposed.
     */
    private Disposable busDisposable;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_account, container, false);
        // Must run before initListeners, setDatas and pastOrders, which all use the bound view
        // fields.
        ButterKnife.bind(this, view);
        // Scoped to this fragment, so the same AccountViewModel instance is returned while the
        // fragment lives.
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        appSettings = new AppSettings(getActivity());
        initListeners();
        setDatas();
        pastOrders();
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);
        // Any string posted on the app-wide bus reaches here. Only a "delivered" event, matched
        // case-insensitively, reloads the list.
        busDisposable = ((AppController) getActivity().getApplication()).getRxBus().toObservable().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                // Null when the fragment is detached; the event is then ignored so that no views
                // are touched.
                Activity activity = getActivity();
                if (s.equalsIgnoreCase("delivered") && activity != null) {
                    // pastOrders changes views, so it is posted to the main thread in case the bus
                    // emits on another thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pastOrders();
                        }
                    });
                }

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops bus events from reaching pastOrders after the bound views are gone.
        if (busDisposable != null) {
            busDisposable.dispose();
            busDisposable = null;
        }
        super.onDestroyView();
    }


    /**
     * Requests the user's past orders with the auth header and rebuilds the list from the
     * response. It runs once at creation and again on each "delivered" bus event.
     */
    private void pastOrders() {
        progressBarAccount.setVisibility(View.VISIBLE);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.PAST_ORDERS);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        // The observer is tied to the activity's lifecycle, not to the fragment's.
        accountViewModel.getPastOrders(inputForAPI).observe(requireActivity(), new Observer<PastOrderResponseModel>() {
            @Override
            public void onChanged(PastOrderResponseModel pastOrderResponseModel) {
                // Hidden for every response, including null or an error; in those cases the list
                // is left as it was.
                progressBarAccount.setVisibility(View.INVISIBLE);
                if (pastOrderResponseModel != null) {
                    if (!pastOrderResponseModel.getError()) {
                        {
                            pastOrdersLayout.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are made on each success, so the
                            // list is fully replaced rather than appended to.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            pastOrdersRecycler.setLayoutManager(layoutManager);
                            pastOrdersAdapter = new PastOrdersAdapter(getActivity(), pastOrderResponseModel.getPastOrders());
                            pastOrdersRecycler.setAdapter(pastOrdersAdapter);
                        }
                    }
                }
            }
        });


    }

    /**
     * Copies name, email and mobile number from AppSettings into the header texts and the edit
     * fields. It runs again after a successful save so that both show the stored values.
     */
    private void setDatas() {
        mobileNumberText.setText(appSettings.getMobileNumber());
        emailText.setText(appSettings.getEmail());
        nameText.setText(appSettings.getUsername());
        nameEditText.setText(appSettings.getUsername());
        emailAddress.setText(appSettings.getEmail());
    }

    /**
     * Wires every click listener; it needs the views bound first.
     */
    private void initListeners() {
        myAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAccountLayout.toggleExpansion();

            }
        });

        manageAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ManageAddressActivity.class);
                startActivity(intent);
            }
        });

        // Opens the name and email edit panel.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangePasswordDialog();
            }
        });

        editCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the panel is hidden, so it does not stay open over the
                // account screen.
                Utils.hideKeyboard(getActivity());
                changePasswordLayout.setVisibility(View.GONE);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Utils.hideKeyboard(getActivity());
                // A JSONException from building the request body is only printed.
                try {
                    updateProfile();
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        });


        blockImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Logout goes through a confirmation dialog before any server call.
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmationLogoutPopup();
            }
        });
        faqLinksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception is caught and printed, so a failed FAQ request cannot crash the
                // click.
                try {
                    getFaqLinks();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows a yes/no dialog. Only the positive button starts logoutApiCall; the negative button
     * has no listener and just dismisses.
     */
    private void confirmationLogoutPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(getString(R.string.alert_msg_logout)).setPositiveButton(getString(R.string.alert_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logoutApiCall();
            }
        }).setNegativeButton(getString(R.string.alert_negative), null);

        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Tells the server the user is logging out. Local sign-out in logout runs only when the
     * response arrives without its error flag.
     */
    private void logoutApiCall() {
        progressBarAccount.setVisibility(View.VISIBLE);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.USER_LOGOUT);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        accountViewModel.generalResponseModelLiveData(inputForAPI).observe(this, new Observer<GeneralResponseModel>() {
            @Override
            public void onChanged(GeneralResponseModel generalResponseModel) {
                progressBarAccount.setVisibility(View.INVISIBLE);
                if (generalResponseModel != null) {
                    // On a server error the error message is shown and the user stays signed in. A
                    // null response only hides the progress bar.
                    if (generalResponseModel.getError()) {
                        Utils.showSnackBar(getActivity().findViewById(android.R.id.content), generalResponseModel.getErrorMessage());

                    } else {
                        logout();
                    }
                }

            }
        });
    }

    /**
     * Signs out of the provider named by the stored login type, compared case-insensitively with
     * the google and facebook string resources. Each branch then sets the logged-in flag to false,
     * clears all local tables and restarts at the sign-in screen. For example, a login type of
     * "Google" takes the first branch even if the resource is lower case.
     */
    private void logout() {
        Utils.loge("LOGOUT: ", appSettings.getLoginType());
        if (appSettings.getLoginType().equalsIgnoreCase(getContext().getResources().getString(R.string.google))) {
             // Google sign-out is asynchronous, so local state is cleared only when the task
             // completes. The listener is tied to the activity, so it is removed if the activity
             // stops first.
             mGoogleSignInClient.signOut()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            Utils.loge("GOOGLE SIGNOUT: ", "signout successfully");
                            // onComplete runs on both success and failure, so the local session
                            // ends either way; a failure also shows a toast.
                            appSettings.setIsLoggedIn(ConstantKeys.FALSE_STRING);
                            accountViewModel.deleteAllTableValues();
                            Intent intent = new Intent(getActivity(), SignInActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back
                            // cannot return to signed-in screens.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });
        }
        else if (appSettings.getLoginType().equalsIgnoreCase(getContext().getResources().getString(R.string.facebook))) {
            // Facebook sign-out is synchronous, so local clearing follows straight away.
            LoginManager.getInstance().logOut();
            appSettings.setIsLoggedIn(ConstantKeys.FALSE_STRING);
            accountViewModel.deleteAllTableValues();
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else {
            // Any other login type just clears local state.
            appSettings.setIsLoggedIn(ConstantKeys.FALSE_STRING);
            accountViewModel.deleteAllTableValues();
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    /**
     * Fetches the static pages and opens the FAQ address in WebViewActivity with a fixed heading.
     * Unlike the other requests, it sets no authorization header.
     */
    private void getFaqLinks() throws JSONException {
        progressBarAccount.setVisibility(View.VISIBLE);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.STATIC_PAGES);
        accountViewModel.getLinks(inputForAPI).observe(this, new Observer<FaqResponseModel>() {
            @Override
            public void onChanged(FaqResponseModel faqResponseModel) {
                // Hidden before the response is checked, so it also hides on error.
                progressBarAccount.setVisibility(View.INVISIBLE);
                if (faqResponseModel.getError()) {
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), faqResponseModel.getErrorMessage());

                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra(ConstantKeys.HEADING, Utils.getString(getActivity(), R.string.faq_and_address));
                    // The FAQ page address from the response is passed as the URL extra.
                    intent.putExtra(ConstantKeys.URL, faqResponseModel.getFaqPages());
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Posts the trimmed email and name with the auth header. On success it stores them in
     * AppSettings, refreshes the displayed texts and hides the edit panel.
     */
    private void updateProfile() throws JSONException {
        // Disabling Save until a response arrives keeps repeated taps from sending duplicate
        // updates.
        saveButton.setEnabled(false);
        progressBarChangePassword.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.EMAIL, emailAddress.getText().toString().trim());
        jsonObject.put(ConstantKeys.USER_NAME, nameEditText.getText().toString().trim());
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.UPDATE_PROFILE);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        accountViewModel.updateProfile(inputForAPI).observe(this, new Observer<EditProfileResponseModel>() {
            @Override
            public void onChanged(EditProfileResponseModel model) {
                // Re-enabled for every response, whether it is an error or a success.
                saveButton.setEnabled(true);
                progressBarChangePassword.setVisibility(View.INVISIBLE);
                if (model.getError()) {
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), model.getErrorMessage());
                } else {
                    // The stored values are read from the fields again when the response arrives,
                    // not taken from the request body.
                    appSettings.setEmail(emailAddress.getText().toString().trim());
                    appSettings.setUsername(nameEditText.getText().toString().trim());
                    setDatas();
                    // The success path also shows the message that the response carries.
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), model.getErrorMessage());
                    // Clears focus so the email field no longer holds the cursor once the panel is
                    // hidden.
                    emailAddress.clearFocus();
                    changePasswordLayout.setVisibility(View.GONE);

                }

            }
        });


    }

    /**
     * Makes the panel visible before animating slideDownLayout open. A child of a GONE parent is
     * not drawn, so the expand animation would not appear otherwise.
     */
    private void showChangePasswordDialog() {
        changePasswordLayout.setVisibility(View.VISIBLE);
        ViewAnimationUtils.expand(slideDownLayout, getActivity());
    }
}
