/*
 * Bridges two data sources for a live-tracking screen. getLiveTracking returns the repository's
 * LiveData for a one-off API request. Socket pushes arrive through the two ChatListener callbacks
 * and are republished on two MutableLiveData fields, which the screen observes through the
 * matching getters. The constructor hands this instance to ListenSocket.INSTANCE, so callbacks can
 * start as soon as the view model exists.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.chat.socket.ListenSocket;
import com.app.foodappdriver.Utilities.ChatListener;
import com.app.foodappuser.Model.Response.LiveTrackingResponse.LiveTrackingResponseModel;
import com.app.foodappuser.Model.Response.LiveTrackingSocketResponseModel;
import com.app.foodappuser.Repository.LiveTrackingRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class LiveTrackingViewModel extends AndroidViewModel implements ChatListener {
    /**
     * Filled by onReceiveMessageListener; observers reach it through getLiveTrackingSocket.
     */
    MutableLiveData<LiveTrackingSocketResponseModel> liveTrackingViewModelMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by onProviderLocation, which keeps provider location updates apart from the general
     * socket messages.
     */
    MutableLiveData<LiveTrackingSocketResponseModel> liveTrackingProviderLocationViewModelMutableLiveData = new MutableLiveData<>();
    LiveTrackingRepository liveTrackingRepository = new LiveTrackingRepository();

    public LiveTrackingViewModel(@NonNull Application application) {
        super(application);

        ListenSocket.INSTANCE.onReceiveMsgCallBack(this);


    }

    public LiveData<LiveTrackingResponseModel> getLiveTracking(InputForAPI inputForAPI) {
        return liveTrackingRepository.getTracking(inputForAPI);
    }

    public MutableLiveData<LiveTrackingSocketResponseModel> getLiveTrackingSocket() {
        return liveTrackingViewModelMutableLiveData;
    }

    public MutableLiveData<LiveTrackingSocketResponseModel> getLiveTrackingProviderLocationSocket() {
        return liveTrackingProviderLocationViewModelMutableLiveData;
    }

    @Override
    public void onReceiveMessageListener(LiveTrackingSocketResponseModel liveTrackingSocketResponseModel) {
        // postValue may be called off the main thread. If several values are posted before the
        // main thread runs, observers see only the latest.
        liveTrackingViewModelMutableLiveData.postValue(liveTrackingSocketResponseModel);
    }

    @Override
    public void onProviderLocation(LiveTrackingSocketResponseModel liveTrackingSocketResponseModel) {
        liveTrackingProviderLocationViewModelMutableLiveData.postValue(liveTrackingSocketResponseModel);
    }
}
