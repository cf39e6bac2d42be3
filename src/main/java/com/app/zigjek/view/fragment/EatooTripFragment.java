/*
 * Shows a paged list of food-order trips for the type passed to newInstance. onCreateView creates
 * the adapter, configures the view model's Eatoo data source with that type, and then observes two
 * LiveData values. Paged lists go into the adapter and hide the empty view. A true zero-list flag
 * fills the empty view with no-orders texts and shows it.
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
import com.app.zigjek.model.apiresponsemodel.EatooTripResponse;
import com.app.zigjek.view.adapter.EatooTripAdapter;
import com.app.zigjek.viewmodel.YourTripsViewModel;

public class EatooTripFragment extends Fragment {


    /**
     * The type is stored under methodName, the key onCreateView reads back to configure the data
     * source.
     */
    public static EatooTripFragment newInstance(String type) {
        EatooTripFragment fragment = new EatooTripFragment();
        Bundle args = new Bundle();
        args.putString("methodName", type);
        fragment.setArguments(args);
        return fragment;
    }

    FragmentTripsBinding fragmentTripsBinding;
    EatooTripAdapter tripsAdapter;
    YourTripsViewModel yourTripsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentTripsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trips, container, false);

        yourTripsViewModel = ViewModelProviders.of(this).get(YourTripsViewModel.class);

        // The adapter is created before the observers are registered, so tripsAdapter is not null
        // when the first list arrives.
        setAdapter();

        if (getArguments() != null) {

            yourTripsViewModel.configEatooDataSource(getActivity(), getArguments().getString("methodName"));
        }

        initListener();

        return fragmentTripsBinding.getRoot();
    }

    private void initListener() {

        // The observers use the fragment's view lifecycle as owner, so they are removed when
        // this fragment's view is destroyed.
        yourTripsViewModel.itemEatooPagedList.observe(getViewLifecycleOwner(), new Observer<PagedList<EatooTripResponse.TripData>>() {
            @Override
            public void onChanged(PagedList<EatooTripResponse.TripData> pagedList) {

                if (pagedList != null) {
                    if (tripsAdapter != null) {
                        fragmentTripsBinding.emptyView.setVisibility(View.GONE);
                        tripsAdapter.submitList(pagedList);
                    }
                }
            }
        });
        yourTripsViewModel.checkZeroListEatoo.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isZero) {

                // Only a true value changes the screen. False leaves the empty view as it was, and
                // a later non-null list hides it.
                if (isZero) {

                    fragmentTripsBinding.noInternetConnectionText.setText(getResources().getString(R.string.you_have_no_food_orders));
                    fragmentTripsBinding.textView14.setText(getResources().getString(R.string.wait_for_ypur_orders));

                    fragmentTripsBinding.emptyView.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void setAdapter() {

        // The activity is passed as both constructor arguments.
        tripsAdapter = new EatooTripAdapter(getActivity(), getActivity());
        fragmentTripsBinding.tripsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentTripsBinding.tripsList.setAdapter(tripsAdapter);
    }
}
