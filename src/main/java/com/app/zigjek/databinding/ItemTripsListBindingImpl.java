/*
 * Concrete binding for the trips list item: the constructor maps nine slots of the view tree,
 * hands them to the parent class as typed views and marks everything dirty. setTrips, reached
 * directly or through setVariable with BR.trips, stores the YourTripsModel.Data. It then sets
 * dirty bit 0x1, notifies BR.trips listeners and asks for a rebind. executeBindings only clears
 * the flags and writes no part of the trip into a view, so the views keep whatever content they
 * already have.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.BR;
import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.YourTripsModel;

/**
 * Concrete trips list item binding: the trip is stored and announced, the views are looked up by id.
 */
public class ItemTripsListBindingImpl extends ItemTripsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 receive the views with these ids and slot 0 receives the root; a new id
        // needs a new slot and a larger size in the constructor's mapBindings call.
        sViewsWithIds.put(R.id.googleStaticMap, 1);
        sViewsWithIds.put(R.id.activeLayout, 2);
        sViewsWithIds.put(R.id.pastLayout, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.bookingDate, 5);
        sViewsWithIds.put(R.id.vehicleName, 6);
        sViewsWithIds.put(R.id.bookingAmount, 7);
        sViewsWithIds.put(R.id.paymentModeText, 8);
    }

    public ItemTripsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTripsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view type: slot 0 is the CardView root, slots 2 and 3
        // are RelativeLayouts, slot 1 is an AppCompatImageView and the rest are TextViews. A
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[0]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit rather than adding to it; both values
                // mean a rebind is pending.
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
        boolean variableSet = true;
        if (BR.trips == variableId) {
            // A non-null value that is not YourTripsModel.Data throws ClassCastException here,
            // while null is accepted and stored.
            setTrips((YourTripsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrips(@Nullable YourTripsModel.Data Trips) {
        this.mTrips = Trips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trips
        flag 1 (0x2L): null
    flag mapping end*/
}
