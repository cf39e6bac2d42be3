/*
 * Builds the food details binding from an inflated tree. A static table gives each view id a slot,
 * mapBindings fills a 14-slot array with the root at 0 and those views at 1 to 13, and the
 * constructor passes the slots to the parent's fields. With no variables or expressions, binding
 * is only a dirty bit set at construction and cleared by executeBindings.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

/**
 * Concrete food order details binding; it only looks up the views, since no expressions are bound.
 */
public class ActivityFooddetailsBindingImpl extends ActivityFooddetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.customerName, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.orderId, 4);
        sViewsWithIds.put(R.id.restaurantName, 5);
        sViewsWithIds.put(R.id.restaurantAddress, 6);
        sViewsWithIds.put(R.id.customerNameDetail, 7);
        sViewsWithIds.put(R.id.customerAddress, 8);
        sViewsWithIds.put(R.id.itemList, 9);
        sViewsWithIds.put(R.id.suggestionGroup, 10);
        sViewsWithIds.put(R.id.suggestions, 11);
        sViewsWithIds.put(R.id.billList, 12);
        sViewsWithIds.put(R.id.totalAmount, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFooddetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus 13 ids; a new id in the table needs a larger count, or its slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFooddetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: billList comes first but is
        // slot 12, and customerName comes third but is slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            );
        // The root has no public field, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings, since only invalidateAll sets
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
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
        flag 0 (0x1L): null
    flag mapping end*/
}
