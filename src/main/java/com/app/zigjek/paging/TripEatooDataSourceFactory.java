/*
 * Gives the Paging library a new TripEatooDataSource each time it asks, set up with the activity
 * and method name stored by setInputs. It also publishes the newest source through LiveData so
 * observers can reach it, for example to invalidate it. setInputs has to come before the first
 * create, or the source is given nulls.
 */
package com.app.zigjek.paging;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.app.zigjek.model.apiresponsemodel.EatooTripResponse;

public class TripEatooDataSourceFactory extends DataSource.Factory {

    // creating the mutable live data
    private MutableLiveData<PageKeyedDataSource<Integer, EatooTripResponse.TripData>> itemLiveDataSource = new MutableLiveData<>();
    TripEatooDataSource dataSource;
    Activity activity;
    String methodName;



    @Override
    public DataSource create() {

        // A fresh source per call means each one starts with its own counter at 1.
        dataSource = new TripEatooDataSource();
        dataSource.setInputs(activity, methodName);
        // postValue delivers on the main thread later, so observers may briefly still see the
        // previous source.
        itemLiveDataSource.postValue(dataSource);
        return dataSource;
    }

    // getter for itemlivedatasource
    public MutableLiveData<PageKeyedDataSource<Integer, EatooTripResponse.TripData>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }

    public void setInputs( Activity context, String methodName) {
        this.activity = context;
        this.methodName = methodName;
    }
}
