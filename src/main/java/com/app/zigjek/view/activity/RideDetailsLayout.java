/*
 * Shows the ride type passed in the "ride" extra through data binding, and the done button closes
 * the screen just like back.
 */
package com.app.zigjek.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityRideDetailsLayoutBinding;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;

public class RideDetailsLayout extends AppCompatActivity {
    RideTypeResponseModel.Data data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRideDetailsLayoutBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_ride_details_layout);
        data=getIntent().getParcelableExtra("ride");
        binding.setRide(data);
    }

    /**
     * Delegates to onBackPressed, so done and back end the screen the same way.
     */
    public void onDoneClicked(View view) {
        onBackPressed();
    }
}
