/*
 * Shows restaurants as expandable cards. Each row displays the restaurant's name, cuisines,
 * delivery time, cost for two, rating, short description and image, and holds a nested list of its
 * outlets. A restaurant with more than one outlet shows an outlet count and opens or closes that
 * nested list on tap. One with a single outlet opens RestaurantDetailsActivity for that outlet
 * directly and saves its ids in AppSettings. Outlet picks from this adapter and from the nested
 * OutLetsAdapter are both forwarded to the RestaurantAdapterInterface set through
 * setOnClickListner.
 */
package com.app.foodappuser.view.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ListRestaurantResponse.OutletModel;
import com.app.foodappuser.Model.Response.ListRestaurantResponse.RestaurantModel;
import com.app.foodappuser.Model.Response.SelectedTab;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.ApiCall.ImageLoader;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.ViewAnimationUtils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.InterFaces.OutletAdapterInterface;
import com.app.foodappuser.Utilities.InterFaces.RestaurantAdapterInterface;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.UiUtils.ExpandableLayout;
import com.app.foodappuser.Utilities.UiUtils.ShadowView.ShadowView;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Recreated on every bind, and read later by the click listener to store the chosen restaurant
     * and outlet ids.
     */
    private AppSettings appSettings;
    private String TAG = RestaurantAdapter.class.getSimpleName();
   /**
    * Kept as an Activity because moveRestaurantDetailsPage starts another activity from it and
    * runs the transition on it.
    */
   private Activity context;
   private List<RestaurantModel> restaurantArray;
    ImageLoader imageLoader;
    SelectedTab selectedTab;
    RestaurantAdapterInterface restaurantAdapterInterface;


    public RestaurantAdapter(Activity context, List<RestaurantModel> restaurantModelArrayList) {
        this.context = context;
        this.restaurantArray = restaurantModelArrayList;
        this.imageLoader=new ImageLoader(context);
        this.selectedTab=new SelectedTab();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.restaurant_item_2, parent, false);
        return new Restaurant(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Restaurant restaurant = (Restaurant) holder;
        appSettings = new AppSettings(context);
        final RestaurantModel restaurantModel=restaurantArray.get(position);
        restaurant.restaurantName.setText(restaurantModel.getRestaurantName());
        // An empty cuisine string hides the cuisine line. The text is set either way, so a shown
        // line never keeps an old value.
        if (restaurantModel.getCuisines().length() != 0) {
            restaurant.restaurantCuisineType.setVisibility(View.VISIBLE);
        } else {
            restaurant.restaurantCuisineType.setVisibility(View.GONE);
        }
        restaurant.restaurantCuisineType.setText(restaurantModel.getCuisines());
        restaurant.restaurantDeliveryTime.setText(restaurantModel.getDisplayTime());
        restaurant.restaurantPrice.setText(restaurantModel.getDisplayCostForTwo());
        restaurant.restaurantRating.setText(restaurantModel.getAverageReview());

        restaurant.coupon_description.setText(restaurantModel.getShortDescription());

        imageLoader.load(restaurantModel.getRestaurantImage(),restaurant.restaurantImage);

        // Holders are recycled, so a row left open for a previous restaurant is closed again.
        // toggleExpansion is called once more and the flag is reset, which keeps expanded in step
        // with the layout.
        if (restaurant.expanded) {
            restaurant.expandableLayout.toggleExpansion();
            restaurant.expanded = false;
        }
        // A new layout manager and OutLetsAdapter are built on every bind, so the nested list
        // always shows this restaurant's outlets.
        setOutletsAdapter(restaurant, restaurantModel.getOutlets());
        // The count line appears only from two outlets up; with three outlets,
        // outlet_count_template is filled with the string "3".
        if (restaurantModel.getOutlets().size() > 1) {
            restaurant.restaurantOutletsCountLayout.setVisibility(View.VISIBLE);
            restaurant.restaurantOutletsCount.setText(Utils.getFormattedString(context, R.string.outlet_count_template, "" + restaurantModel.getOutlets().size()));
        } else {
            restaurant.restaurantOutletsCountLayout.setVisibility(View.GONE);
        }

        restaurant.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same size test as at bind time picks the action. More than one outlet
                // toggles the nested list and flips expanded with it; otherwise the first outlet
                // stands for the whole restaurant.
                if (restaurantModel.getOutlets().size() > 1) {
                    restaurant.expandableLayout.toggleExpansion();
                    restaurant.expanded = !restaurant.expanded;
                } else {
                    // The ids are written to AppSettings before the details screen is started.
                    appSettings.setRestaurentId(restaurantModel.getRestaurantId());
                    appSettings.setOutletId(restaurantModel.getOutlets().get(0).getOutletId());
                    moveRestaurantDetailsPage(
                            restaurantModel.getOutlets().get(0).getOutletId(),
                            restaurantModel.getOutlets().get(0).getOutletName(),
                            restaurantModel.getOutlets().get(0).getCuisines(),
                            restaurantModel.getOutlets().get(0).getDisplayTime(),
                            restaurantModel.getOutlets().get(0).getAverageReview(),
                            restaurantModel.getOutlets().get(0).getDisplayCostForTwo(),
                            restaurantModel.getOutlets().get(0).getCouponEnabledForRestaurant(),
                            restaurantModel.getOutlets().get(0).getLongDescription());


                    // Records the visit as a recent search with the same outlet data. Here the
                    // outlet name comes first and the outlet id second, the reverse of the order
                    // used for moveRestaurantDetailsPage.
                    restaurantAdapterInterface.setRecentSearches(restaurantModel.getOutlets().get(0).getOutletName(),
                            restaurantModel.getOutlets().get(0).getOutletId(),
                            restaurantModel.getOutlets().get(0).getCuisines(),
                            restaurantModel.getOutlets().get(0).getDisplayTime(),
                            restaurantModel.getOutlets().get(0).getAverageReview(),
                            restaurantModel.getOutlets().get(0).getDisplayCostForTwo(),
                            restaurantModel.getOutlets().get(0).getCouponEnabledForRestaurant(),
                            restaurantModel.getOutlets().get(0).getLongDescription());

                }
            }
        });
    }

    /**
     * Must be called before any outlet tap, because both the single-outlet click and the nested
     * adapter's callback call this listener directly.
     */
    public void setOnClickListner(RestaurantAdapterInterface restaurantAdapterInterface) {
        this.restaurantAdapterInterface = restaurantAdapterInterface;
    }

    /**
     * Fills the nested outlet list and forwards that adapter's recent-search callback unchanged to
     * restaurantAdapterInterface; the nested onClick does nothing here.
     */
    private void setOutletsAdapter(Restaurant restaurant, List<OutletModel> outlets) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        restaurant.outLetRecyclerView.setLayoutManager(linearLayoutManager);
        OutLetsAdapter outLetsAdapter = new OutLetsAdapter(context, outlets);
        restaurant.outLetRecyclerView.setAdapter(outLetsAdapter);

        outLetsAdapter.setOnClickListner(new OutletAdapterInterface() {
            @Override
            public void setRecentSearches(String outletName, String restaurantId,String cuisines,String min, String rating,String costfortwo,String coupon, String description) {

                restaurantAdapterInterface.setRecentSearches(outletName, restaurantId,cuisines,min, rating,costfortwo,coupon, description);
            }

            @Override
            public void onClick() {


            }
        });

    }

    /**
     * Packs the outlet details as string extras under ConstantKeys.INTENTKEYS keys and starts
     * RestaurantDetailsActivity. It then runs the screen transition on the same activity right
     * after startActivity.
     */
    private void moveRestaurantDetailsPage(String outletID, String outletName, String cuisineName, String minTime,
                                           String review, String costForTwo,String couponnEnabled, String longDescription) {
        Intent intent = new Intent(context, RestaurantDetailsActivity.class);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_ID, outletID);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_NAME, outletName);
        intent.putExtra(ConstantKeys.INTENTKEYS.CUISINE_NAME, cuisineName);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_MIN, minTime);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_REVIEW, review);
        intent.putExtra(ConstantKeys.INTENTKEYS.OUTLET_COST_FOR_TWO, costForTwo);
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_ENABLED,couponnEnabled);
        intent.putExtra(ConstantKeys.INTENTKEYS.COUPON_LONG_DESCRIPTION,longDescription);
        context.startActivity(intent);
        ViewAnimationUtils.startActivityTransaction(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return restaurantArray != null ? restaurantArray.size() : 0;
    }

    /**
     * Holder for one restaurant card. ButterKnife.bind fills the annotated fields through
     * RestaurantAdapter$Restaurant_ViewBinding, and a layout missing any of them fails when the
     * holder is created.
     */
    class Restaurant extends RecyclerView.ViewHolder {

        @BindView(R.id.restaurantImage)
        RoundedImageView restaurantImage;
        @BindView(R.id.restaurantName)
        TextView restaurantName;
        @BindView(R.id.restaurantCuisineType)
        TextView restaurantCuisineType;
        @BindView(R.id.restaurantRating)
        TextView restaurantRating;
        @BindView(R.id.restaurantDeliveryTime)
        TextView restaurantDeliveryTime;
        @BindView(R.id.restaurantPrice)
        TextView restaurantPrice;
        @BindView(R.id.restaurantOutletsCount)
        TextView restaurantOutletsCount;
        @BindView(R.id.restaurantOutletsCountLayout)
        LinearLayout restaurantOutletsCountLayout;
        @BindView(R.id.shadow_view)
        ShadowView shadowView;
        @BindView(R.id.outLetRecyclerView)
        RecyclerView outLetRecyclerView;
        @BindView(R.id.outLetLayout)
        ShadowView outLetLayout;
        @BindView(R.id.expandableLayout)
        ExpandableLayout expandableLayout;
        /**
         * Not bound by ButterKnife; it tracks whether this holder's outlet list is open so
         * onBindViewHolder can close it when the holder is reused.
         */
        boolean expanded;

        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.coupon_description)
        TextView coupon_description;

        Restaurant(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
