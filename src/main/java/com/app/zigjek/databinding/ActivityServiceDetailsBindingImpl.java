/*
 * Connects the service-details layout's views to the fields of its abstract parent binding, with
 * no data variables to push into them. A static table gives each view id a slot in the array that
 * mapBindings fills from the inflated tree, and the private constructor casts those slots into the
 * parent's constructor, keeping slot 0, the NestedScrollView root, for itself. One dirty-flag word
 * records whether a rebind is pending: invalidateAll sets it, and executeBindings only clears it
 * because nothing is written to the views.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

public class ActivityServiceDetailsBindingImpl extends ActivityServiceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index where mapBindings stores the view with that id; index 0 is kept
        // for the root, so the ids fill slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.toolbarText, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.customerName, 4);
        sViewsWithIds.put(R.id.calenderView, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.timeView, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.call, 9);
        sViewsWithIds.put(R.id.addressTextHeader, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.others, 12);
        sViewsWithIds.put(R.id.services, 13);
        sViewsWithIds.put(R.id.billingDetails, 14);
        sViewsWithIds.put(R.id.billingView, 15);
        sViewsWithIds.put(com.hbb20.R.id.image, 16);
        sViewsWithIds.put(R.id.cardView9, 17);
        sViewsWithIds.put(R.id.imageBefore, 18);
        sViewsWithIds.put(R.id.cardView10, 19);
        sViewsWithIds.put(R.id.imageAfter, 20);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public ActivityServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at 0 plus the twenty id-mapped views at 1 through 20, so
        // it has to grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // slot 11 (address) comes first and slot 1 (backButton) third. The 0 means no observable
        // local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (CardView) bindings[19]
            , (CardView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[3]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings read, and setRootTag
        // then links the root view to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first pass before the binding is returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0 is the only flag and stands for a full
                // refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and 0x1
            // report true.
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
        // No expression reads bound data, so a pass only resets the flags under the same lock used
        // by invalidateAll.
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
