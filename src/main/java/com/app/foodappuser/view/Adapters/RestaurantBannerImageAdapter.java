/*
 * Shows one banner image per BannerModel in a RecyclerView and, when a banner's card is tapped,
 * opens RestaurantDetailsActivity for that banner's first outlet. onCreateViewHolder inflates
 * home_banner_items into a Restaurant holder. onBindViewHolder loads the image through the shared
 * ImageLoader and attaches the tap listener. moveRestaurantDetailsPage packs the outlet's fields
 * into Intent extras and starts the screen.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ListRestaurantResponse.BannerModel;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.ApiCall.ImageLoader;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;

import java.util.List;

public class RestaurantBannerImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are read on the next
     * bind or count.
     */
    List<BannerModel> banners;
    private AppSettings appSettings;
    ImageLoader imageLoader;


    public RestaurantBannerImageAdapter(Context context, List<BannerModel> banners) {
        this.context = context;
        this.banners = banners;
         // One ImageLoader is built per adapter and reused for every row bound.
         imageLoader = new ImageLoader(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(context).inflate(R.layout.home_banner_items,parent,false);

        return new Restaurant(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        Restaurant restaurant = (Restaurant)holder;
        appSettings = new AppSettings(context);

        // position comes from RecyclerView within getItemCount, so it indexes banners directly.
        BannerModel banner = banners.get(position);

        imageLoader.load(banner.getBannerImage(),restaurant.bannerImageItem);
        // Setting the listener on each bind replaces the one a recycled holder carried, so a tap
        // acts on the banner now shown, which the listener captures from this bind.
        restaurant.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value comes from outlet index 0. A banner with no outlets ignores the tap.
                if (banner.getOutlets() == null || banner.getOutlets().isEmpty()) {
                    return;
                }
                moveRestaurantDetailsPage(banner.getOutlets().get(0).getOutletId(),banner.getOutlets().get(0).getOutletName(),banner.getOutlets().get(0).getCuisines(),
                        banner.getOutlets().get(0).getDisplayTime(), banner.getOutlets().get(0).getAverageReview(),banner.getOutlets().get(0).getDisplayCostForTwo()
                        ,banner.getOutlets().get(0).getCouponEnabledForRestaurant(),banner.getOutlets().get(0).getLongDescription());
            }
        });
    }

    /**
     * Builds an explicit Intent with one String extra per argument, each under its
     * ConstantKeys.INTENTKEYS key, for example displayTime under OUTLET_MIN. It then starts the
     * details screen from the adapter's context, and null arguments are stored as null extras.
     */
    private void moveRestaurantDetailsPage(String outletId, String outletName, String cuisineName, String displayTime, String outletReview, String displayCostForTwo, String couponEnabledForRestaurant, String longDescription) {
        Intent intent = new Intent(context, RestaurantDetailsActivity.class);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_ID,outletId);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_NAME,outletName);
        intent.putExtra(ConstantKeys.INTENTKEYS.CUISINE_NAME,cuisineName);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_MIN,displayTime);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_REVIEW,outletReview);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_COST_FOR_TWO,displayCostForTwo);
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_ENABLED,couponEnabledForRestaurant);
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_LONG_DESCRIPTION,longDescription);

        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound from it.
        return this.banners != null ? this.banners.size() : 0;
    }

    /**
     * ButterKnife fills bannerImageItem and button in the constructor, so both are set before
     * onBindViewHolder uses them.
     */
    class Restaurant extends RecyclerView.ViewHolder{
        @BindView(R.id.bannerImageItem)
        ImageView bannerImageItem;
        @BindView(R.id.button)
        CardView button;
        Restaurant(View view){
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }
}
