/*
 * Lists the user's trips in tabs. The tab definitions are fetched from the order-tabs endpoint
 * with auth headers, and each tab becomes a page of a pager adapter. The tab layout is linked to
 * the pager at once and fills in its tabs after the response sets the adapter.
 */
package com.app.zigjek.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityTripsBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.model.apiresponsemodel.TabOrderResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.adapter.TripsPagerAdapter;
import com.app.zigjek.viewmodel.YourTripsViewModel;

import java.util.ArrayList;

public class ViewtripsActivity extends BaseActivity {

    ActivityTripsBinding activityTripsBinding;
    YourTripsViewModel yourTripsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTripsBinding = DataBindingUtil.setContentView(this, R.layout.activity_trips);
        yourTripsViewModel = ViewModelProviders.of(this).get(YourTripsViewModel.class);
        initView();
    }

    private void initView() {
        yourTripsViewModel.getOrderTabs(getInputs()).observe(this, new Observer<TabOrderResponse>() {
            @Override
            public void onChanged(TabOrderResponse tabOrderResponse) {
                // An error response leaves the pager without an adapter, so no tabs appear and no
                // message is shown.
                if(!tabOrderResponse.isError()){
                    setupViewPager(tabOrderResponse.getData());
                }
            }
        });
        // This runs before the response arrives. setupWithViewPager listens for adapter changes,
        // so the tabs appear when setupViewPager later sets the adapter.
        activityTripsBinding.tabLayout.setupWithViewPager(activityTripsBinding.viewPager);

    }
    private InputForAPI getInputs() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        inputForAPI.setUrl(UrlHelper.GETORDERTABS);
        return inputForAPI;
    }
    private void setupViewPager(ArrayList<TabOrderResponse.TabData> data) {
        // The adapter gets the activity's fragment manager and the tab list, so it can build one
        // page per tab.
        TripsPagerAdapter adapter = new TripsPagerAdapter(getSupportFragmentManager(),data);
        activityTripsBinding.viewPager.setAdapter(adapter);
    }
    /**
     * The back arrow finishes the activity directly instead of going through onBackPressed, unlike
     * the two details screens.
     */
    public void onBackPressed(View view) {
        finish();
    }
}
