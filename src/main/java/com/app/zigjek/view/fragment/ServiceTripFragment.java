/*
 * Shows a paged list of service trips. newInstance stores a method name in the arguments, and
 * onCreateView hands it to YourTripsViewModel to configure the data source. The fragment then
 * observes the view model's paged list and its zero-list flag. A non-null page hides the empty
 * view and goes to the adapter, while a true flag fills in the empty view's texts and shows it.
 */
package com.app.zigjek.view.fragment;

import android.os.Bundle;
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
import com.app.zigjek.model.apiresponsemodel.ServiceTripResponse;
import com.app.zigjek.view.adapter.ServiceTripAdapter;
import com.app.zigjek.viewmodel.YourTripsViewModel;

public class ServiceTripFragment extends Fragment {

    FragmentTripsBinding fragmentTripsBinding;
    YourTripsViewModel yourTripsViewModel;
    ServiceTripAdapter tripsAdapter;

    /**
     * The "methodName" key is read back in onCreateView. Without arguments, the data source is
     * never configured.
     */
    public static ServiceTripFragment newInstance(String flowValue) {
        ServiceTripFragment fragment = new ServiceTripFragment();
        Bundle args = new Bundle();
        args.putString("methodName", flowValue);
        fragment.setArguments(args);
        return fragment;
    }

    public ServiceTripFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTripsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trips, container, false);
        yourTripsViewModel = ViewModelProviders.of(this).get(YourTripsViewModel.class);
        // Runs before the observers are attached, so tripsAdapter already exists when the first
        // list arrives.
        setAdapter();
        Bundle bundle = this.getArguments();
        if (bundle != null)
            yourTripsViewModel.configServiceDataSource(getActivity(),bundle.getString("methodName"));
        initListener();
        return fragmentTripsBinding.getRoot();
    }

    private void initListener() {
        // The observers are tied to the fragment view's lifecycle, so they are removed when this
        // view is destroyed.
        yourTripsViewModel.itemServicePagedList.observe(getViewLifecycleOwner(), new Observer<PagedList<ServiceTripResponse.Data>>() {
            @Override
            public void onChanged(PagedList<ServiceTripResponse.Data> tripDataResponsePagedList) {
                if (tripDataResponsePagedList != null) {
                    fragmentTripsBinding.emptyView.setVisibility(View.GONE);
                    tripsAdapter.submitList(tripDataResponsePagedList);
                }
            }
        });

        yourTripsViewModel.checkZeroListService.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value leaves the empty view as it is. Only a non-null list hides it.
                if (aBoolean) {
                    fragmentTripsBinding.noInternetConnectionText.setText(getResources().getString(R.string.you_have_no_service_orders));
                    fragmentTripsBinding.textView14.setText(getResources().getString(R.string.wait_for_ypur_orders));
                    fragmentTripsBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setAdapter() {
        // The activity is passed as both adapter arguments.
        tripsAdapter = new ServiceTripAdapter(getActivity(), getActivity());
        fragmentTripsBinding.tripsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentTripsBinding.tripsList.setAdapter(tripsAdapter);
    }

}
