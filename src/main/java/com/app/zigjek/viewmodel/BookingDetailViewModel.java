/*
 * Serves a service booking's details to a screen. getBookingDetail passes the caller's InputForAPI
 * straight to BookingDetailsRepository and hands back the LiveData that repository returns.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.bookingdetailresponse.BookingDetailResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.BookingDetailsRepository;

/**
 * A service booking's details.
 */
public class BookingDetailViewModel extends AndroidViewModel {
    private final BookingDetailsRepository repository;

    public BookingDetailViewModel(@NonNull Application application) {
        super(application);
        // Built once with the view model, so every request from this screen goes through the same
        // repository instance.
        repository = new BookingDetailsRepository();
    }

    public LiveData<BookingDetailResponseModel> getBookingDetail(InputForAPI inputForAPI) {
        return repository.getBookingDetail(inputForAPI);
    }
}
