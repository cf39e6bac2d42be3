/*
 * Lists the user's trips of one kind in a paged RecyclerView. newInstance stores a method name,
 * and onCreateView passes it to YourTripsViewModel.configDataSource. The view model's
 * itemPagedList feeds TripsAdapter, and its checkZeroList flag shows an empty-state view. The
 * observers are registered before setAdapter, so pages are submitted only once the adapter exists.
 */
package com.app.zigjek.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.zigjek.R;
import com.app.zigjek.databinding.FragmentTripsBinding;
import com.app.zigjek.model.apiresponsemodel.YourTripsModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.adapter.TripsAdapter;
import com.app.zigjek.viewmodel.YourTripsViewModel;


public class TaxiTripFragment extends Fragment {

    FragmentTripsBinding tripsBinding;
    TripsAdapter tripsAdapter;
    YourTripsViewModel yourTripsViewModel;

    public TaxiTripFragment() {
        // Required empty public constructor

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        tripsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trips, container, false);
        yourTripsViewModel = ViewModelProviders.of(this).get(YourTripsViewModel.class);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Without arguments, the data source is never configured for a method name.
            yourTripsViewModel.configDataSource(getActivity(), bundle.getString("methodName"));
        }

        initListener();
        setAdapter();
        return tripsBinding.getRoot();
    }


    private void initListener() {
        // The observers use the view's lifecycle, so they stop when the view is destroyed but the
        // fragment lives on.
        yourTripsViewModel.itemPagedList.observe(getViewLifecycleOwner(), new Observer<PagedList<YourTripsModel.Data>>() {
            @Override
            public void onChanged(PagedList<YourTripsModel.Data> list) {
                // Any non-null list hides the empty view, even an empty page. After that,
                // checkZeroList decides whether to show it again.
                if (list != null && tripsAdapter != null) {
                    Log.e("TAG", "onChanged: "+list.size() );
                    tripsBinding.emptyView.setVisibility(View.GONE);

                    tripsAdapter.submitList(list);
                }
            }
        });

        yourTripsViewModel.checkZeroList.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True fills in the no-bookings messages and shows the empty view; false leaves
                // the view as it is.
                if (aBoolean){
                    tripsBinding.noInternetConnectionText.setText(getResources().getString(R.string.you_have_no_bookings));
                    tripsBinding.textView14.setText(getResources().getString(R.string.wait_for_ypur_trips));
                    tripsBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static TaxiTripFragment newInstance(String methodName) {
        TaxiTripFragment fragment = new TaxiTripFragment();
        Bundle args = new Bundle();
        // The method name is stored as an argument so it survives the fragment being re-created
        // and reaches configDataSource.
        args.putString("methodName", methodName);
        fragment.setArguments(args);
        return fragment;
    }

    private void setAdapter() {
        // The activity is passed as both of the adapter's constructor arguments.
        tripsAdapter = new TripsAdapter(getActivity(), getActivity());
        tripsBinding.tripsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tripsBinding.tripsList.setAdapter(tripsAdapter);
    }


    private InputForAPI getInputForTripsLists(String ongoing) {
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));
        return inputForAPI;
    }
}
