/*
 * Shows one food order's details. The order id from the launching intent is sent as bookingNo to
 * the booking-details endpoint through FoodDetailsViewModel. The observed response either shows
 * its error message or fills the layout through setValues. setValues also stores the data in
 * foodDetails, which the call and map handlers read later; until it loads, those handlers do
 * nothing. Calling the customer first checks the CALL_PHONE permission, and if it is missing the
 * call resumes in onRequestPermissionsResult once the user grants it.
 */
package com.app.zigjek.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityFooddetailsBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.FoodDetailsResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.adapter.FoodBillAdapter;
import com.app.zigjek.view.adapter.FoodItemListAdapter;
import com.app.zigjek.viewmodel.FoodDetailsViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodDetailsActivity extends BaseActivity {

    /**
     * Holds the FoodDetailsViewModel, not an activity; it issues the details request and returns
     * the LiveData observed in getFoodDetails.
     */
    FoodDetailsViewModel foodDetailsActivity;
    ActivityFooddetailsBinding foodDetailsBinding;
    /**
     * Null until the first response reaches setValues, which is why callMobile and both map
     * handlers check it before use.
     */
    FoodDetailsResponse.Data foodDetails;
    /**
     * Sum of dish quantities built in setValues; as a field it starts at zero.
     */
    int num_quantity;
    SharedHelper sharedHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foodDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_fooddetails);
        foodDetailsActivity = ViewModelProviders.of(this).get(FoodDetailsViewModel.class);
        sharedHelper=new SharedHelper(this);
        // A request is sent only when the intent carries extras; with no bundle the screen stays
        // at its layout defaults.
        getIntentValues();

    }

    private void getIntentValues() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the ORDER_ID key is absent, so a bundle without that key still
            // requests booking 0.
            int orderID = bundle.getInt(ConstantKeys.INTENTKEYS.ORDER_ID);
            getFoodDetails(orderID);
        }
    }

    private void getFoodDetails(int orderId) {
        // Observed with this activity as lifecycle owner, so results are delivered only while it
        // is at least started, and the observer is removed on destroy.
        foodDetailsActivity.getFoodDetails(getInputs(orderId)).observe(this, foodDetailsResponse -> {
            if (foodDetailsResponse.isError())
                Utils.displayError(findViewById(android.R.id.content),foodDetailsResponse.getMsg());
            else
                setValues(foodDetailsResponse.getData());
        });
    }

    /**
     * Fills the views from one response and then builds both lists. Later steps overwrite text set
     * by earlier ones, so the order of these blocks decides what the header finally shows.
     */
    private void setValues(FoodDetailsResponse.Data data) {
        foodDetails = data;
        // With user info, the header and detail fields show the customer's name and the header
        // total shows the bare amount. Without it, the detail name falls back to the signed-in
        // user's first and last name from SharedHelper.
        if (data.getUserInfo() != null) {
            foodDetailsBinding.customerName.setText(data.getUserInfo().getName());
            foodDetailsBinding.customerNameDetail.setText(data.getUserInfo().getName());
            foodDetailsBinding.totalAmount.setText(data.getTotalAmt());
        }
        else{
            foodDetailsBinding.customerNameDetail.setText(sharedHelper.getFirstName()+" "+sharedHelper.getLastName());
        }
        // When dishes exist, the header name is replaced by the order reference id, and the total
        // becomes count, items label, then amount. Example: quantities 2 and 1 give 3, then the
        // label, then the total.
        if (data.getDishes() != null) {
            foodDetailsBinding.customerName.setText(data.getOrderRefferenceID());
            for(int i=0;i<data.getDishes().size();i++){
                num_quantity =num_quantity + data.getDishes().get(i).getQuantity();

            }
            if (num_quantity > 1) {
                foodDetailsBinding.totalAmount.setText(num_quantity +
                        getString(R.string.foodDetailsAct_items)
                        + data.getTotalAmt());
            } else {
                foodDetailsBinding.totalAmount.setText(num_quantity +
                        getString(R.string.foodDetailsAct_items)
                        + data.getTotalAmt());
            }
        }
        // Matching ignores case. "arrived" and "pickedup" map to localized strings, and any other
        // status is shown as received.
        if(data.getStatus().equalsIgnoreCase("arrived")){
            foodDetailsBinding.status.setText(getResources().getString(R.string.reached_restaurant));
        }else if(data.getStatus().equalsIgnoreCase("pickedup")){
            foodDetailsBinding.status.setText(getResources().getString(R.string.order_pickedup));
        }
        else
            foodDetailsBinding.status.setText(data.getStatus());
        foodDetailsBinding.restaurantAddress.setText(data.getFromLocation());
        foodDetailsBinding.customerAddress.setText(data.getToLocation());

        // The outlet name is set only when present; otherwise the layout's own text stays.
        if(data.getOutletName()!=null){
            foodDetailsBinding.restaurantName.setText(data.getOutletName());
        }

        // Concatenating with an empty string turns the reference id into text whatever its type.
        foodDetailsBinding.orderId.setText(""+data.getOrderRefferenceID());
        // A blank or whitespace-only description hides the suggestions group. Non-blank text shows
        // it with that text, and a null description also leaves the group visible.
        if(data.getDescription()!=null){
            if(data.getDescription().trim().equalsIgnoreCase("")){

                foodDetailsBinding.suggestionGroup.setVisibility(View.GONE);
            }else {
                foodDetailsBinding.suggestionGroup.setVisibility(View.VISIBLE);
                foodDetailsBinding.suggestions.setText(data.getDescription());
            }
        }
        else{
            foodDetailsBinding.suggestionGroup.setVisibility(View.VISIBLE);
            foodDetailsBinding.suggestions.setText(data.getDescription());
        }

        // The created time is reformatted as day/month/year, then a 12-hour clock time with an
        // AM/PM marker.
        foodDetailsBinding.time.setText(Utils.getConvertedTimeFormat(data.getCreatedTime(), "dd/MM/yyyy, h:mm a"));
        setAdapters(data);
    }

    /**
     * Builds the request from three parts: a JSON body holding the order id under bookingNo, the
     * shared API headers, and the booking-details URL.
     */
    private InputForAPI getInputs(int orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookingNo", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        inputForAPI.setUrl(UrlHelper.BOOKING_DETAILS);
        inputForAPI.setJsonObject(jsonObject);
        return inputForAPI;
    }

    /**
     * Each list gets its own vertical LinearLayoutManager and a new adapter. Dishes feed the item
     * list and receipt entries feed the bill list.
     */
    private void setAdapters(FoodDetailsResponse.Data data) {
        FoodItemListAdapter foodItemListAdapter = new FoodItemListAdapter(this, data.getDishes());
        foodDetailsBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        foodDetailsBinding.itemList.setAdapter(foodItemListAdapter);

        FoodBillAdapter billAdapter = new FoodBillAdapter(this, data.getReceipt());
        foodDetailsBinding.billList.setLayoutManager(new LinearLayoutManager(this));
        foodDetailsBinding.billList.setAdapter(billAdapter);
    }

    /**
     * Takes a View so it can act as a click handler; it delegates to the standard back handling.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    public void onCallClicked(View view) {

        placeCall();
    }

    /**
     * If CALL_PHONE is not granted, the permission is requested with code 8 and the call waits for
     * onRequestPermissionsResult. Otherwise the call starts at once.
     */
    private void placeCall() {
        // ask permission for calling in android M phone's
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CALL_PHONE},
                    8);
        } else {
            callMobile();
        }
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why the
     * permission is required. Nothing happens before the order or its user info has loaded.
     */
    private void callMobile() {
        if(foodDetails!=null && foodDetails.getUserInfo()!=null) {
            String uri = "tel:" + foodDetails.getUserInfo().getMobile();
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for code 8 from placeCall are handled. An empty result array means the
        // request was interrupted, and it is treated like a denial.
        if (requestCode == 8) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callMobile();
            else
                Utils.displayError(findViewById(android.R.id.content),getString(R.string.need_call_permission));
        }
    }

    /**
     * Opens a directions URL with saddr as the start and daddr as the end, each written as
     * latitude,longitude. Example: 12.9, 77.6, 13.0, 77.7 yields saddr=12.9,77.6&daddr=13.0,77.7.
     */
    private void navigateToMap(String sourceLat, String sourceLong, String destinationLat, String destinationLong) {
        String url = "http://maps.google.com/maps?saddr=" + sourceLat + "," + sourceLong + "&daddr=" + destinationLat + "," + destinationLong;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Routes from the device's last stored position to the restaurant. Does nothing until
     * foodDetails has loaded.
     */
    public void onResturantNavClicked(View view) {
        if (foodDetails == null)
            return;
        navigateToMap(new AppSettings(this).getLastKnownLatitude(), new AppSettings(this).getLastKnownLongitude(),
                foodDetails.getSourceLat(), foodDetails.getSourceLong());
    }

    /**
     * Routes from the order's source point, the restaurant end used above, to its destination
     * point. It is ignored until the details load.
     */
    public void onCustomerNavClicked(View view) {
        if (foodDetails == null)
            return;
        navigateToMap(foodDetails.getSourceLat(), foodDetails.getSourceLong(),
                foodDetails.getDestinyLat(), foodDetails.getDestinyLong());
    }
}
