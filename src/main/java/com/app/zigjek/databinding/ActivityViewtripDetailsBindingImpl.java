/*
 * Fills ActivityViewtripDetailsBinding for the activity_viewtrip_details layout. mapBindings walks
 * the inflated tree into a 13-slot array using the id table. The private constructor casts slots 1
 * to 12 into the parent's fields and keeps the root from slot 0. invalidateAll then schedules the
 * first pass. The only state is the dirty flag, which invalidateAll sets, hasPendingBindings reads
 * and executeBindings resets, always under the instance lock.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

/**
 * Concrete trip details binding; it only looks up the views, since no expressions are bound.
 */
public class ActivityViewtripDetailsBindingImpl extends ActivityViewtripDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot is cast by index in the private constructor; for example R.id.amount in slot 4
        // must be the TextView passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.tripdate, 2);
        sViewsWithIds.put(R.id.vechileType, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.cashType, 5);
        sViewsWithIds.put(R.id.fromAddress, 6);
        sViewsWithIds.put(R.id.toAddress, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.profileImage, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.userRating, 11);
        sViewsWithIds.put(R.id.reciptList, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityViewtripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must be larger than the highest slot, 12, because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityViewtripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: amount (4), cashType (5), fromAddress
        // (6), group (8), mapView (1), and so on through vechileType (3).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (RatingBar) bindings[11]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and is assigned, not ORed.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are reset; no view is written, since there are no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
