/*
 * Declares the public view fields and the bindable ride variable for the
 * activity_ride_details_layout layout, plus static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind. A concrete
 * subclass supplies setRide and fills the four view fields through the protected constructor.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;

public abstract class ActivityRideDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardParent;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView placeName;

    @NonNull
    public final ImageView rideTypeIcon;

    /**
     * Holds the ride last passed to setRide; getRide returns it and may return null.
     */
    @Bindable
    protected RideTypeResponseModel.Data mRide;

    /**
     * _localFieldCount tells the base how many observed fields the subclass tracks.
     */
    protected ActivityRideDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardParent, RelativeLayout imageLayout, TextView placeName, ImageView rideTypeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardParent = cardParent;
        this.imageLayout = imageLayout;
        this.placeName = placeName;
        this.rideTypeIcon = rideTypeIcon;
    }

    /**
     * The implementation shown registers the ride for observation, stores it, marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setRide(@Nullable RideTypeResponseModel.Data Ride);

    @Nullable
    public RideTypeResponseModel.Data getRide() {
        return mRide;
    }

    @NonNull
    public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityRideDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_ride_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is attached nowhere and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityRideDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_ride_details_layout, null, false, component);
    }

    public static ActivityRideDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRideDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this binding type for the view, and the cast turns the general
        // binding into this class.
        return (ActivityRideDetailsLayoutBinding)bind(component, view, R.layout.activity_ride_details_layout);
    }
}
