/*
 * Shows a list of outlets as rows with name, rating and time. On a row tap it stores the chosen
 * restaurant and outlet ids in app settings, reports the outlet to a listener, then opens the
 * restaurant details screen with the outlet's fields as intent extras. setOnClickListner must have
 * been called before a row is tapped, as onClick calls the listener directly. Row views are bound
 * by ButterKnife inside the Restaurant holder.
 */
package com.app.foodappuser.view.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ListRestaurantResponse.OutletModel;
import com.app.foodappuser.Model.Response.SelectedTab;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.ApiCall.ImageLoader;
import com.app.foodappuser.Utilities.BaseUtils.ViewAnimationUtils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.InterFaces.OutletAdapterInterface;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;

import java.util.List;

public class OutLetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing list, read on every bind; the reference is kept as given, so changes made by the
     * caller show up after a notify call.
     */
    List<OutletModel> outlets;
    ImageLoader imageLoader;
    SelectedTab selectedTab;
    OutletAdapterInterface outletAdapterInterface;

    /**
     * Replaced on every bind; the click handlers read this field at tap time, so they use the
     * instance created by the latest bind.
     */
    private AppSettings appSettings;

    public OutLetsAdapter(Context context, List<OutletModel> outlets) {
        this.context = context;
        this.outlets = outlets;
        imageLoader = new ImageLoader(context);
        selectedTab = new SelectedTab();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so RecyclerView can attach the row itself.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.outlet_items, viewGroup, false);
        Restaurant restaurant = new Restaurant(layoutView);
        return restaurant;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Restaurant restaurant = (Restaurant) holder;
        appSettings = new AppSettings(context);
        final OutletModel outletModel = outlets.get(position);
        restaurant.restaurantOutletsName.setText(outletModel.getOutletName());
        restaurant.restaurantOutletsRating.setText(outletModel.getAverageReview());
        restaurant.restaurantOutletsTime.setText(outletModel.getDisplayTime());
        // A new listener per bind captures this position's model, so a tap on a recycled holder
        // acts on the outlet it now shows.
        restaurant.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appSettings.setRestaurentId(outletModel.getRestaurantId());
                appSettings.setOutletId(outletModel.getOutletId());

                outletAdapterInterface.setRecentSearches(
                        outletModel.getOutletName(),
                        outletModel.getOutletId(),
                        outletModel.getCuisines(),
                        outletModel.getDisplayTime(),
                        outletModel.getAverageReview(),
                        outletModel.getDisplayCostForTwo(),outletModel.getCouponEnabledForRestaurant(),
                        outletModel.getLongDescription());
                // Argument order differs from setRecentSearches: here the outlet id comes first
                // and the name sixth, matching moveRestaurantDetailsPage's parameters, and the
                // long description arrives as couponCode.
                moveRestaurantDetailsPage(outletModel.getOutletId(), outletModel.getCuisines(),
                        outletModel.getDisplayCostForTwo(),
                        outletModel.getDisplayTime(),
                        outletModel.getAverageReview(),
                        outletModel.getOutletName(),outletModel.getCouponEnabledForRestaurant(),
                        outletModel.getLongDescription());
            }
        });
    }

    /**
     * Packs eight string fields into extras under ConstantKeys keys and starts
     * RestaurantDetailsActivity. The context must be an Activity, since the transition call casts
     * it and would throw ClassCastException otherwise.
     */
    private void moveRestaurantDetailsPage(String outletId, String cuisineName, String costFortwo, String deliveryTime, String ratingValue,
                                           String outletName,String couponCodeState,String couponCode) {
        Intent intent = new Intent(context, RestaurantDetailsActivity.class);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_ID, outletId);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_NAME, outletName);
        intent.putExtra(ConstantKeys.INTENTKEYS.CUISINE_NAME, cuisineName);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_MIN, deliveryTime);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_REVIEW, ratingValue);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_COST_FOR_TWO, costFortwo);
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_ENABLED,couponCodeState);
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_LONG_DESCRIPTION,couponCode);
        context.startActivity(intent);
        ViewAnimationUtils.startActivityTransaction((Activity) context);

    }


    /**
     * Stores the single listener used by row taps; a later call replaces the earlier one.
     */
    public void setOnClickListner(OutletAdapterInterface listner) {
        this.outletAdapterInterface = listner;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows rather than a NullPointerException.
        return outlets != null ? outlets.size() : 0;
    }

    class Restaurant extends RecyclerView.ViewHolder {
        @BindView(R.id.restaurantOutletsName)
        TextView restaurantOutletsName;
        @BindView(R.id.restaurantOutletsRating)
        TextView restaurantOutletsRating;
        @BindView(R.id.restaurantOutletsTime)
        TextView restaurantOutletsTime;

        Restaurant(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
