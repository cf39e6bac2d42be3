/*
 * Hands the Paging library a new TripTaxiDataSource on each create call, set up with the stored
 * activity and method name. It also posts that source to LiveData so callers can reach the current
 * one, for example to invalidate it. setInputs must be called before the first create, or the
 * source receives nulls.
 */
package com.app.zigjek.paging;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.app.zigjek.model.apiresponsemodel.YourTripsModel;

public class TripTaxiDataSourceFactory extends DataSource.Factory {

    TripTaxiDataSource tripTaxiDataSource;
    // creating the mutable live data
    private MutableLiveData<PageKeyedDataSource<Integer, YourTripsModel.Data>> itemLiveDataSource = new MutableLiveData<>();
    String methodName;
    Activity activity;

    @Override
    public DataSource create() {

       // A new instance per call gives each source its own counter, starting at 1.
       tripTaxiDataSource= new TripTaxiDataSource();
       tripTaxiDataSource.setInputs(activity, methodName);
        // postValue delivers the new source on the main thread later, so observers may briefly
        // hold the old one.
        itemLiveDataSource.postValue(tripTaxiDataSource);
        return tripTaxiDataSource;
    }

    // getter for itemlivedatasource
    public MutableLiveData<PageKeyedDataSource<Integer, YourTripsModel.Data>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }

    public void setInputs(Activity activity, String methodName) {
        this.activity = activity;
        this.methodName = methodName;
    }
}
