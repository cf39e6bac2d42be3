/*
 * Lets the user rate a finished booking passed as the "DATA" extra, showing it through data
 * binding with the provider's image. Submitting a rating and skipping both post to the rating
 * endpoint with the booking id, using action "yes" or "skipped". A successful reply sets RESULT_OK
 * and closes the activity, while an error reply shows its message and keeps the screen open.
 */
package com.app.zigjek.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityRatingBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.zigjek.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.zigjek.networkcall.ImageLoader;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.viewmodel.CommonViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingActivity extends AppCompatActivity {

    CurrentBookingResponseModel.Data data;
    ImageLoader imageLoader;
    CommonViewModel commonViewModel;
    ActivityRatingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating);
        data = getIntent().getParcelableExtra("DATA");
        imageLoader = new ImageLoader(this);
        binding.setCurrentBooking(data);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        // The placeholder drawable is passed along for the image loader to use for the provider
        // photo.
        imageLoader.load(data.getProviderInfo().getImage(), binding.userImage, getResources().getDrawable(R.drawable.profile_placeholder));
    }

    /**
     * The View parameter is not read, so the method can serve as a view click handler and be
     * called directly.
     */
    public void onRatingDone(View view) {
        // A rating of zero is rejected with a message; any value from 1 up is submitted.
        if (binding.ratingBar.getRating() >= 1) {
            try {
                buildUpdateRatingInputs(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.displayError(findViewById(android.R.id.content), getResources().getString(R.string.please_choose_rating));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is treated as a skip, so the activity closes only after the server accepts the
        // "skipped" action.
        onSkipClicked(null);
    }

    private void onRatingCompleted(){
        setResult(RESULT_OK);
        finish();
    }

    private void buildUpdateRatingInputs(boolean isRated) throws JSONException {
        InputForAPI inputForAPI=new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.UPDATE_RATING);
        JSONObject object=new JSONObject();
        object.put("bookingNo",data.getId());
        if (isRated){
            object.put("comments",binding.comments.getText().toString());
            // The float rating is sent as a string, so four stars are sent as "4.0".
            object.put("rating",binding.ratingBar.getRating()+"");
            object.put("action","yes");
        }else{
            object.put("action","skipped");
        }

        inputForAPI.setJsonObject(object);
        // Unlike the plain check requests elsewhere, this call sends the headers returned by
        // ApiCall.getHeaders.
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        updateIncomingBookingStatus(inputForAPI);
    }

    private void updateIncomingBookingStatus(InputForAPI inputForAPI) {
        // Each submit or skip observes a fresh response for the activity's lifecycle.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                if (flagCheckResponseModel.isError()){
                    onRatingFailed(flagCheckResponseModel.getMsg());
                }else{
                    onRatingCompleted();
                }
            }
        });
    }

    private void onRatingFailed(String msg) {
        Utils.displayError(findViewById(android.R.id.content),msg);
    }

    public void onSkipClicked(View view) {
        try{
            buildUpdateRatingInputs(false);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
