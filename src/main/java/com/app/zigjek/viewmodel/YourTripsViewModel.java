/*
 * Backs the bookings and trips screens. Each config method must run before the matching
 * itemPagedList, itemServicePagedList or itemEatooPagedList is observed, because those fields stay
 * null until then. Each config method builds a paged list from a data source factory with shared
 * page settings and attaches a ZeroItems callback that sets the matching checkZeroList flag. The
 * plain methods fetch the order tabs and one ride's or service booking's details through
 * YourTripRepository.
 */
package com.app.zigjek.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.app.zigjek.model.apiresponsemodel.EatooTripResponse;
import com.app.zigjek.model.apiresponsemodel.ServiceDetailsResponse;
import com.app.zigjek.model.apiresponsemodel.ServiceTripResponse;
import com.app.zigjek.model.apiresponsemodel.TabOrderResponse;
import com.app.zigjek.model.apiresponsemodel.TripDetailsResponse;
import com.app.zigjek.model.apiresponsemodel.YourTripsModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.paging.TripEatooDataSourceFactory;
import com.app.zigjek.paging.TripServiceDataSourceFactory;
import com.app.zigjek.paging.TripTaxiDataSourceFactory;
import com.app.zigjek.repository.YourTripRepository;

/**
 * Bookings and trips: the order tabs, the paged lists of each kind (with a flag set when a list
 * has no entries at all) and the details of one ride or service booking.
 */
public class YourTripsViewModel extends ViewModel {

    /**
     * Shared by all three lists: pages hold 10 items, the next page is requested when loading
     * reaches within 3 items of the end, and no null placeholders stand in for unloaded rows.
     */
    private static final PagedList.Config PAGE_CONFIG = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(10).setPrefetchDistance(3).build();

    private final YourTripRepository repository = new YourTripRepository();

    public LiveData<PagedList<YourTripsModel.Data>> itemPagedList;
    public LiveData<PagedList<ServiceTripResponse.Data>> itemServicePagedList;
    public LiveData<PagedList<EatooTripResponse.TripData>> itemEatooPagedList;
    /**
     * The flags start with no value and get true or false only once a list's boundary callback
     * fires.
     */
    public MutableLiveData<Boolean> checkZeroList = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkZeroListService = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkZeroListEatoo = new MutableLiveData<>();

    public LiveData<TabOrderResponse> getOrderTabs(InputForAPI inputForAPI) {
        return repository.getOrderTabs(inputForAPI);
    }

    public LiveData<TripDetailsResponse> getTripsDetails(InputForAPI inputForAPI) {
        return repository.getTripsDetails(inputForAPI);
    }

    public LiveData<ServiceDetailsResponse> getServiceDetails(InputForAPI inputForAPI) {
        return repository.getServiceDetails(inputForAPI);
    }

    /**
     * Replaces itemPagedList with a new LiveData on every call, so an observer attached to the old
     * one must be moved to the new field. The factory gets the activity and methodName before the
     * builder uses it.
     */
    public void configDataSource(Activity activity, String methodName) {
        TripTaxiDataSourceFactory factory = new TripTaxiDataSourceFactory();
        factory.setInputs(activity, methodName);
        // The boundary callback is what feeds checkZeroList; building without it would leave the
        // flag unset.
        itemPagedList = new LivePagedListBuilder<Integer, YourTripsModel.Data>(factory, PAGE_CONFIG)
                .setBoundaryCallback(new ZeroItems<>(checkZeroList)).build();
    }

    /**
     * Works like configDataSource, but for service bookings, and it feeds checkZeroListService.
     */
    public void configServiceDataSource(Activity activity, String methodName) {
        TripServiceDataSourceFactory factory = new TripServiceDataSourceFactory();
        factory.setInputs(activity, methodName);
        itemServicePagedList = new LivePagedListBuilder<Integer, ServiceTripResponse.Data>(factory, PAGE_CONFIG)
                .setBoundaryCallback(new ZeroItems<>(checkZeroListService)).build();
    }

    /**
     * Works like configDataSource, but for Eatoo trips, and it feeds checkZeroListEatoo.
     */
    public void configEatooDataSource(Activity activity, String methodName) {
        TripEatooDataSourceFactory factory = new TripEatooDataSourceFactory();
        factory.setInputs(activity, methodName);
        itemEatooPagedList = new LivePagedListBuilder<Integer, EatooTripResponse.TripData>(factory, PAGE_CONFIG)
                .setBoundaryCallback(new ZeroItems<>(checkZeroListEatoo)).build();
    }

    /**
     * Raises the flag when the first page of a list comes back empty.
     */
    private static class ZeroItems<T> extends PagedList.BoundaryCallback<T> {
        private final MutableLiveData<Boolean> flag;

        ZeroItems(MutableLiveData<Boolean> flag) {
            this.flag = flag;
        }

        /**
         * Called when the initial load returns nothing, so a first page of 0 trips sets the flag
         * to true.
         */
        @Override
        public void onZeroItemsLoaded() {
            flag.setValue(true);
        }

        /**
         * Called when the first item loads, so a non-empty list sets the flag back to false.
         * setValue needs the main thread, which is where LivePagedListBuilder delivers these
         * callbacks by default.
         */
        @Override
        public void onItemAtFrontLoaded(@NonNull T itemAtFront) {
            flag.setValue(false);
        }
    }
}
