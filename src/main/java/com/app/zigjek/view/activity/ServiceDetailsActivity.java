/*
 * Shows one service booking and lets the user call its customer. The bookingId extra from the
 * launching intent goes to the booking-details endpoint through the trips view model. The response
 * fills the toolbar, customer, address, date, time, bill list and before/after photos, and is kept
 * in a field for later calls. A call tap first checks the CALL_PHONE permission. If it is missing,
 * the request goes out with code 8, and onRequestPermissionsResult makes the call once that code
 * comes back granted.
 */
package com.app.zigjek.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityServiceDetailsBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.ServiceDetailsResponse;
import com.app.zigjek.networkcall.ImageLoader;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.adapter.FoodBillAdapter;
import com.app.zigjek.viewmodel.YourTripsViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDetailsActivity extends BaseActivity {

    ActivityServiceDetailsBinding binding;
    /**
     * Null until the details response arrives; callMobile checks it, so a call tap before loading
     * does nothing.
     */
    ServiceDetailsResponse.Data data;
    YourTripsViewModel yourTripsViewModel;
    ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_details);
        yourTripsViewModel = ViewModelProviders.of(this).get(YourTripsViewModel.class);
        imageLoader = new ImageLoader(this);
        getIntentValues();

    }

    private void getIntentValues() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without bookingId still sends a
            // request, for booking 0; with no extras at all, nothing is requested and the screen
            // stays empty.
            int bookingNo = bundle.getInt("bookingId");
            getServiceDetails(bookingNo);
        }
    }

    private void getServiceDetails(int bookingNo) {
        // The observer is bound to this activity's lifecycle. An error response only shows its
        // message on the content view and leaves every field unset; a success fills the screen
        // through setValues.
        yourTripsViewModel.getServiceDetails(getInputs(bookingNo)).observe(this, new Observer<ServiceDetailsResponse>() {
            @Override
            public void onChanged(ServiceDetailsResponse serviceDetailsResponse) {
                if (serviceDetailsResponse.isError())
                    Utils.displayError(findViewById(android.R.id.content),serviceDetailsResponse.getMsg());
                else
                    setValues(serviceDetailsResponse.getData());
            }
        });
    }

    private void setValues(ServiceDetailsResponse.Data data) {
        this.data=data;
        binding.toolbarText.setText(data.getCategoryName());
        binding.customerName.setText(data.getUserInfo().getName());
        binding.address.setText(data.getToLocation());
        // Date and time both come from the created time, formatted with two patterns:
        // day/month/year, and a 12-hour clock with an AM/PM marker.
        binding.date.setText(Utils.getConvertedTimeFormat(data.getCreatedTime(),"dd/MM/yyyy"));
        binding.time.setText(Utils.getConvertedTimeFormat(data.getCreatedTime(),"hh:mm a"));
        FoodBillAdapter ad = new FoodBillAdapter(this,data.getReceipt());
        binding.billingView.setLayoutManager(new LinearLayoutManager(this));
        binding.billingView.setAdapter(ad);
        // The match ignores case, so "Completed" also hides the call button; any other status
        // leaves the button as the layout sets it.
        if(data.getStatus().equalsIgnoreCase("completed")) {
           binding.call.setVisibility(View.GONE);
        }
        // Each photo loads only when its URL is non-null; otherwise that image view keeps what the
        // layout gives it.
        if (data.getServiceStartImage()!=null)
            imageLoader.load(data.getServiceStartImage(), binding.imageBefore, ContextCompat.getDrawable(this, R.drawable.profile_placeholder));
        if (data.getServiceEndImage()!=null)
            imageLoader.load(data.getServiceEndImage(), binding.imageAfter, ContextCompat.getDrawable(this, R.drawable.profile_placeholder));
    }

    private InputForAPI getInputs(int bookingNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Request body is {"bookingNo": id}; the auth headers from ApiCall are sent with it.
            jsonObject.put("bookingNo", bookingNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        inputForAPI.setUrl(UrlHelper.BOOKING_DETAILS);
        inputForAPI.setJsonObject(jsonObject);
        return inputForAPI;
    }


    private void callMobile() {
        if(data != null) {
            // Builds a tel: URI from the customer's mobile number; ACTION_CALL dials it at once
            // without the dialer screen, which is why the CALL_PHONE permission is needed.
            String number = "tel:" + data.getUserInfo().getMobile();
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(number));
            startActivity(intent);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 8:
                // Code 8 matches the request made in placeCall; 0 is
                // PackageManager.PERMISSION_GRANTED, and an empty result array counts as a denial
                // and shows the permission message.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    callMobile();
                } else {
                    Utils.displayError(findViewById(android.R.id.content), getString(R.string.need_call_permission));
                }
                break;
        }
    }

    public void placeCall(View view) {
        // If the permission is already granted the call goes straight through; otherwise the
        // method returns here and the call is made from the permission callback.
        if (ContextCompat.checkSelfPermission(ServiceDetailsActivity.this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ServiceDetailsActivity.this, new String[]{"android.permission.CALL_PHONE"}, 8);
            return;
        }
        callMobile();
    }

    public void onBackPressed(View view) {
        onBackPressed();
    }
}
