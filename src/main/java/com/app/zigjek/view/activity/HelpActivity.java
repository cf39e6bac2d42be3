/*
 * Lists help topics. onCreate asks HelpViewModel for them from the help endpoint and observes the
 * result. A successful response replaces helpModels and rebuilds the list adapter. An error whose
 * message matches the no-internet string opens a NoInternetDialog that repeats the fetch once
 * connectivity returns; any other error is shown as a message. Leaving the screen plays a
 * slide-down exit transition.
 */
package com.app.zigjek.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityHelpBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.InternetCallback;
import com.app.zigjek.model.apiresponsemodel.HelpModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.networkcall.apicall.NoInternetDialog;
import com.app.zigjek.view.adapter.HelpAdapter;
import com.app.zigjek.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {

    private ActivityHelpBinding binding;

    HelpViewModel helpViewModel;
    private HelpAdapter helpAdapter;
    /**
     * Starts empty and is replaced, not appended to, by each successful response before the
     * adapter is rebuilt.
     */
    List<HelpModel.Data> helpModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        helpViewModel = ViewModelProviders.of(this).get(HelpViewModel.class);
        getHelpData();
    }


    private void getHelpData() {

        helpViewModel.getHelpLists(getInputForApi()).observe(this, new Observer<HelpModel>() {
            @Override
            public void onChanged(HelpModel helpModel) {

                // A null emission is ignored, and the current list stays as it was.
                if (helpModel != null) {

                    if (!helpModel.getError()) {
                        helpModels = helpModel.getData();
                        initAdapter();
                    } else {
                        onFailureResponse(helpModel.getMsg());
                    }

                }
            }
        });
    }

    private void onFailureResponse(String msg) {
        // The two kinds of failure are told apart only by comparing the message text, ignoring
        // case, with the localized no-internet string.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection)))
            showNoInternetDialog();
        else
            displayError(msg);
    }

    private void showNoInternetDialog() {
        // A new dialog is created on each such failure. Its connected callback calls getHelpData
        // again, which requests and observes a fresh result.
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                getHelpData();
            }
        });
    }

    private void displayError(String msg) {
        Utils.displayError(findViewById(android.R.id.content), msg);
    }

    /**
     * No body is set, so the request carries only the help URL and the shared headers.
     */
    private InputForAPI getInputForApi() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_HELP);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    /**
     * A new adapter is created on every successful load, and nested scrolling is turned off for
     * the list.
     */
    private void initAdapter() {
        helpAdapter = new HelpAdapter(this, helpModels);
        binding.helpRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.helpRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.helpRecyclerView.setNestedScrollingEnabled(false);
        binding.helpRecyclerView.setAdapter(helpAdapter);
    }

    /**
     * The transition is applied right after the standard back handling finishes the activity,
     * pairing no_animation with slide_down_to_bottom.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }


    /**
     * Goes through onBackPressed so the close icon gets the same exit transition as the back key.
     */
    public void onCloseIconClicked(View view) {
        onBackPressed();

    }
}
