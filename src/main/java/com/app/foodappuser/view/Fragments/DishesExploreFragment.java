/*
 * Shows search results as dishes, each row with the dish name, its outlet and its price, filled
 * from onExploreResultsFetched events on the default EventBus. Each event replaces the list and
 * keeps the view model it carries. A tap records the dish's outlet as a recent search through that
 * view model and opens the outlet's details screen with its data as extras. Registration lasts
 * from the first onStart to onDestroy, so events are also received while the fragment is stopped.
 */
package com.app.foodappuser.view.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.ExploreResponse.Dish;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.BaseUtils.onExploreResultsFetched;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.ViewModel.ExploreViewModel;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import butterknife.BindView;
import butterknife.ButterKnife;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The search's dishes tab: the dishes whose name matches the typed text, each with its outlet; opening one
 * opens its outlet and records it among the recent searches.
 */
public class DishesExploreFragment extends Fragment {
    /**
     * Bound by ButterKnife.bind in onCreateView; null before that.
     */
    @BindView(R.id.restaurantRecyclerView)
    RecyclerView restaurantRecyclerView;
    @BindView(R.id.relatedTo)
    TextView relatedTo;
    /**
     * Shared between the event handler, which replaces its contents, and the inner adapter, which
     * reads it by position.
     */
    private final List<Dish> restaurants = new ArrayList<>();
    /**
     * Taken from the latest event; until the first event it is null, and a tap then opens the
     * outlet without recording a recent search.
     */
    private ExploreViewModel exploreViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dishes_explore, container, false);
        ButterKnife.bind(this, view);
        restaurantRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        restaurantRecyclerView.setAdapter(new ExploreListAdapter());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second register each time onStart runs again, which EventBus would
        // reject while the first registration still holds.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the list and views are only changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExploreResultsFetched(onExploreResultsFetched results) {
        // Cleared first, so a failed search (getMvalue false) or a null dish list leaves an empty
        // list instead of the previous results.
        restaurants.clear();
        exploreViewModel = results.getExploreViewModel();
        if (results.getMvalue() && results.getMlistRestaurantResponseModel().getDishes() != null) {
            restaurants.addAll(results.getMlistRestaurantResponseModel().getDishes());
        }
        // The list is refreshed only when the header view exists; otherwise the new data shows at
        // the next bind.
        if (relatedTo != null) {
            // The typed text is the format argument of food_related_to.
            relatedTo.setText(getString(R.string.food_related_to, results.getMtypedTet()));
            restaurantRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void open(Dish restaurant) {
        if (exploreViewModel != null) {
            // The recent search stores the outlet's fields, not the dish name, with the same
            // values that go into the intent below.
            exploreViewModel.setRecentSearches(restaurant.getOutletName(), restaurant.getOutletId(), restaurant.getCuisines(), restaurant.getDisplayTime(),
                    restaurant.getAverageReview(), restaurant.getDisplayCostForTwo(), restaurant.getCouponEnabledForRestaurant(), restaurant.getLongDescription());
        }
        Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_ID, restaurant.getOutletId());
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_NAME, restaurant.getOutletName());
        intent.putExtra(ConstantKeys.INTENTKEYS.CUISINE_NAME, restaurant.getCuisines());
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_MIN, restaurant.getDisplayTime());
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_REVIEW, restaurant.getAverageReview());
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_COST_FOR_TWO, restaurant.getDisplayCostForTwo());
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_ENABLED, restaurant.getCouponEnabledForRestaurant());
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_LONG_DESCRIPTION, restaurant.getLongDescription());
        startActivity(intent);
    }

    class ExploreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.explore_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Dish restaurant = restaurants.get(position);
            ((TextView) holder.itemView.findViewById(R.id.exploreName)).setText(restaurant.getDishName());
            ((TextView) holder.itemView.findViewById(R.id.exploreDetails)).setText(restaurant.getOutletName() + "  " + restaurant.getDisplayPrice());
            // Opens the object captured at bind, not a position read at tap time.
            holder.itemView.setOnClickListener(v -> open(restaurant));
        }

        @Override
        public int getItemCount() {
            return restaurants.size();
        }
    }
}
