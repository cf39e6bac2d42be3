/*
 * Supplies the Paging library with a fresh TripServiceDataSource on every create call, passing
 * along the activity and method name kept by setInputs. The latest source is also posted to
 * LiveData so that outside code can reach the current instance, for instance to invalidate it.
 * setInputs should be called before the library first calls create; otherwise the source is given
 * nulls.
 */
package com.app.zigjek.paging;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.app.zigjek.model.apiresponsemodel.ServiceTripResponse;

public class TripServiceDataSourceFactory extends DataSource.Factory {

    // creating the mutable live data
    private MutableLiveData<PageKeyedDataSource<Integer, ServiceTripResponse.Data>> itemLiveDataSource = new MutableLiveData<>();
    private TripServiceDataSource tripServiceDataSource;
    private String methodName;
    private Activity activity;


    @Override
    public DataSource create() {

        // Each call builds a new instance, so every source starts with its own page counter at 1.
        tripServiceDataSource = new TripServiceDataSource();
        tripServiceDataSource.setInputs(activity, methodName);
        // postValue hands the value over on the main thread later, so observers may briefly still
        // see the earlier source.
        itemLiveDataSource.postValue(tripServiceDataSource);
        return tripServiceDataSource;
    }

    // getter for itemlivedatasource
    public MutableLiveData<PageKeyedDataSource<Integer, ServiceTripResponse.Data>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }

    /**
     * Only stores the values; sources that were already created keep the inputs they were given.
     */
    public void setInputs(Activity activity, String methodName) {
        this.activity = activity;
        this.methodName = methodName;
    }
}
