/*
 * Binds one ride-type Data object to the ride details card and, unlike a plain setter, also
 * observes that object. setRide registers the object as observed field 0, stores it, sets dirty
 * bit 0x1 and requests a rebind. A whole-object change reported by the ride reaches onFieldChange,
 * which sets the same bit. executeBindings snapshots and clears the flags under the lock, then
 * writes the ride's fields to six text views and the icon image.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.zigjek.R;
import com.app.zigjek.view.adapter.BindingAdapter;

public class ActivityRideDetailsLayoutBindingImpl extends ActivityRideDetailsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the card and the image layout lack binding expressions; they take slots 8 and 9,
        // after the root and the seven bound views in slots 0 to 7.
        sViewsWithIds.put(R.id.cardParent, 8);
        sViewsWithIds.put(R.id.imageLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView shortDescView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView capacityView;
    @NonNull
    private final android.widget.TextView waitingChargeView;
    @NonNull
    private final android.widget.TextView longDescView;

    public ActivityRideDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRideDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the ride registered in setRide.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shortDescView = (android.widget.TextView) bindings[3];
        this.shortDescView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        this.capacityView = (android.widget.TextView) bindings[5];
        this.capacityView.setTag(null);
        this.waitingChargeView = (android.widget.TextView) bindings[6];
        this.waitingChargeView.setTag(null);
        this.longDescView = (android.widget.TextView) bindings[7];
        this.longDescView.setTag(null);
        placeName.setTag(null);
        rideTypeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; executeBindings tests 0x3, so a full
                // rebind happens either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is handled; any other id returns false without changing anything.
        boolean variableSet = true;
        // variable id 6: ride
        if (6 == variableId) {
            setRide((com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data Ride) {
        // Registering as local field 0 routes later change events from this ride object to
        // onFieldChange.
        updateRegistration(0, Ride);
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ride and it is the only registered field, so every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRide((com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRide(com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data Ride, int fieldId) {
        // field id 0: any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags together under the lock, so a change arriving mid-bind sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rideShortdesc = null;
        int rideCapacity = 0;
        java.lang.String rideWaitingcharge = null;
        java.lang.String ridePricetext = null;
        java.lang.String rideIconactive = null;
        java.lang.String rideLongdesc = null;
        java.lang.String stringValueOfRideWaitingcharge1 = null;
        java.lang.String ridePlaceName = null;
        com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data ride = mRide;
        java.lang.String stringValueOfRideCapacity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ride every string stays null and capacity stays 0.
                if (ride != null) {
                    // read ride.shortdesc
                    rideShortdesc = ride.getShortdesc();
                    // read ride.capacity
                    rideCapacity = ride.getCapacity();
                    // read ride.waitingcharge
                    rideWaitingcharge = ride.getWaitingcharge();
                    // read ride.pricetext
                    ridePricetext = ride.getPricetext();
                    // read ride.iconactive
                    rideIconactive = ride.getIconactive();
                    // read ride.longdesc
                    rideLongdesc = ride.getLongdesc();
                    // read ride.name
                    ridePlaceName = ride.getName();
                }
                // read String.valueOf(ride.capacity)
                stringValueOfRideCapacity = java.lang.String.valueOf(rideCapacity);
                // read String.valueOf(ride.waitingcharge)
                stringValueOfRideWaitingcharge1 = java.lang.String.valueOf(rideWaitingcharge);
        }
        // Capacity is an int turned into text with String.valueOf. Example: capacity 4 shows as
        // "4", and a null ride shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescView, rideShortdesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, ridePricetext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityView, stringValueOfRideCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitingChargeView, stringValueOfRideWaitingcharge1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longDescView, rideLongdesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, ridePlaceName);
            // The icon loads from the iconactive string, with profile_placeholder as the fallback
            // drawable passed to loadImage.
            BindingAdapter.loadImage(this.rideTypeIcon, rideIconactive, AppCompatResources.getDrawable(rideTypeIcon.getContext(), R.drawable.profile_placeholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): null
        flag 2 (0x3L): ride.null
    flag mapping end*/
}
