/*
 * Shows a finished trip's details. The bookingId extra from the launching intent goes to the
 * booking-details endpoint with auth headers. The response fills a static map image, fare, payment
 * mode, addresses, vehicle, date, a profile block and a receipt list. The map URL joins a size
 * prefix and a coordinate suffix, both built by UrlHelper from the trip's pickup and drop points.
 */
package com.app.zigjek.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityViewtripDetailsBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.TripDetailsResponse;
import com.app.zigjek.networkcall.ImageLoader;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.adapter.ReciptAdapter;
import com.app.zigjek.viewmodel.YourTripsViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TripDetailsActivity extends BaseActivity {
    ActivityViewtripDetailsBinding tripBinding;
    YourTripsViewModel yourTripsViewModel;
    ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tripBinding = DataBindingUtil.setContentView(this, R.layout.activity_viewtrip_details);
        yourTripsViewModel = ViewModelProviders.of(this).get(YourTripsViewModel.class);
        imageLoader = new ImageLoader(this);
        getIntentValues();

    }

    public void onBackPressed(View view) {
        onBackPressed();
    }

    private void getIntentValues() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when bookingId is absent, so such a bundle still requests booking 0;
            // with no extras at all, nothing is requested.
            int bookingNo = bundle.getInt("bookingId");
            getBookingDetails(bookingNo);
        }
    }

    private void getBookingDetails(int bookingNo) {
        yourTripsViewModel.getTripsDetails(getInputs(bookingNo)).observe(this, new Observer<TripDetailsResponse>() {
            @Override
            public void onChanged(TripDetailsResponse tripDetailsResponse) {
                // An error only shows its message; a success passes the user info separately, so
                // setDetails can show or hide the profile group.
                if (tripDetailsResponse.isError())
                    Utils.displayError(findViewById(android.R.id.content), tripDetailsResponse.getMsg());
                else
                    setDetails(tripDetailsResponse.getData(), tripDetailsResponse.getData().getUserInfo());
            }
        });
    }


    private void setDetails(TripDetailsResponse.Data data, TripDetailsResponse.UserInfo userInfo) {
        // The map image is requested at 640 by 640, with the map placeholder drawable passed to
        // the loader.
        imageLoader.load(getStaticUrl(data, 640, 640), tripBinding.mapView, getResources().getDrawable(R.drawable.map_placeholder));
        tripBinding.amount.setText(data.getTotalAmt());
        tripBinding.cashType.setText(data.getPaymentMode());
        tripBinding.fromAddress.setText(data.getFromLocation());
        tripBinding.toAddress.setText(data.getToLocation());
       tripBinding.vechileType.setText(data.getVehicleName());
       tripBinding.tripdate.setText(Utils.getConvertedTime(data.getCreatedTime()));

     // A null user info hides the whole profile group. A non-null one shows it with name and
     // rating, and loads the photo only when its URL is set.
     if(userInfo !=null){
         tripBinding.group.setVisibility(View.VISIBLE);
           if(userInfo.getImage() !=null) imageLoader.load(userInfo.getImage(), tripBinding.profileImage, ContextCompat.getDrawable(this, R.drawable.profile_placeholder));
           tripBinding.userName.setText(userInfo.getName());
           tripBinding.userRating.setRating(userInfo.getRating());
     }else tripBinding.group.setVisibility(View.GONE);

        setReciptAdapter(data.getReceipt());
    }

    private void setReciptAdapter(ArrayList<TripDetailsResponse.Recipt> receipt) {
        ReciptAdapter reciptAdapter = new ReciptAdapter(this,receipt);
        tripBinding.reciptList.setAdapter(reciptAdapter);
    }

    private InputForAPI getInputs(int bookingNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Request body is {"bookingNo": id}, the same shape the service details screen sends.
            jsonObject.put("bookingNo", bookingNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.BOOKING_DETAILS);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        inputForAPI.setJsonObject(jsonObject);
        return inputForAPI;
    }

    private String getStaticUrl(TripDetailsResponse.Data data, int width, int height) {
        // Width and height become strings by concatenation with "", e.g. 640 gives "640".
        String pref = UrlHelper.getPreFixUrlForStaticMap("" + width, "" + height);
        String post = getPostFixStaticMap(data);
        String staticUrl = pref + post;
        Utils.log("StaticMapUrl ", staticUrl);
        return staticUrl;
    }

    String getLatlongPath(TripDetailsResponse.Data data) {
       // Joins both points as "lat,long|lat,long", e.g. source 12.9,77.6 and destination 13.0,77.7
       // give "12.9,77.6|13.0,77.7".
       return  data.getSourceLat() + "," + data.getSourceLong()
                + "|" + data.getDestinyLat() + "," + data.getDestinyLong();
    }

    public String getPostFixStaticMap(TripDetailsResponse.Data data) {
        // Passes the four coordinates as strings, plus the joined path, to UrlHelper, which builds
        // the query part that getStaticUrl appends to the prefix.
        return UrlHelper.getPostFixUrlForStaticMap(String.valueOf(data.getSourceLat()), String.valueOf(data.getSourceLong()), String.valueOf(data.getDestinyLat()), String.valueOf(data.getDestinyLong()), String.valueOf(getLatlongPath(data)));
    }


}
