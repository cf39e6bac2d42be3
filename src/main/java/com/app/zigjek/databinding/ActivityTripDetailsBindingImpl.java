/*
 * Backs the activity_trip_details layout with 18 view slots, holding the root at 0 and the id'd
 * views at 1 to 17, plus one variable, trips. setTrips, called directly or through setVariable,
 * stores the value, ORs dirty bit 0x1, notifies listeners under BR.trips and requests a rebind.
 * The rebind itself, executeBindings, writes no view and only resets the flags. invalidateAll
 * instead assigns bit 0x2, which replaces any pending trips bit. All flag access happens under the
 * instance lock.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.BR;
import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.TripDetailsModel;

/**
 * Concrete trip details binding: the trip is stored and announced, the views are looked up by id.
 */
public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. The table maps each view id to the slot the private constructor
        // casts, so the table and the constructor must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.helpText, 2);
        sViewsWithIds.put(R.id.googleStaticMap, 3);
        sViewsWithIds.put(R.id.activeLayout, 4);
        sViewsWithIds.put(R.id.pastLayout, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.bookingDate, 7);
        sViewsWithIds.put(R.id.vehicleName, 8);
        sViewsWithIds.put(R.id.bookingAmount, 9);
        sViewsWithIds.put(R.id.paymentModeText, 10);
        sViewsWithIds.put(R.id.srcIcon, 11);
        sViewsWithIds.put(R.id.destIcon, 12);
        sViewsWithIds.put(R.id.providerInformationLayout, 13);
        sViewsWithIds.put(R.id.userImage, 14);
        sViewsWithIds.put(R.id.ratingParent, 15);
        sViewsWithIds.put(R.id.receiptLayout, 16);
        sViewsWithIds.put(R.id.tripFareRecyclerView, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slot 0 for the root plus slots 1 to 17 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slot 4 is
        // passed first and slot 9 second; each cast must match that view's type in the layout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[14]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding; assigning it rather than ORing drops a pending 0x1.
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
        // Only BR.trips is handled. A non-null value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (BR.trips == variableId) {
            setTrips((TripDetailsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrips(@Nullable TripDetailsModel.Data Trips) {
        // mTrips is inherited from the parent class; it is set before the notification so
        // listeners already see the new value.
        this.mTrips = Trips;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so setting trips never narrows a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trips);
        // requestRebind schedules executeBindings rather than running it, so several sets before
        // the next pass lead to one run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither bit leads to a view update here; the flags are only reset to zero.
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
