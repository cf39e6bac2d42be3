/*
 * Concrete binding for the trips layout, which has no variables or includes. mapBindings fills a
 * six-slot array from the id table. The constructor hands slots 1 to 5 to the base class and keeps
 * the root ConstraintLayout from slot 0 in its own field, since the base declares none for it.
 * mDirtyFlags only records that the first pass is due: invalidateAll sets 0x1 and executeBindings
 * clears it.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTripsBindingImpl extends FragmentTripsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids fill slots 1 to 5. For example, R.id.no_internet_connection_text goes to slot
        // 3, which becomes the noInternetConnectionText field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.zigjek.R.id.tripsList, 1);
        sViewsWithIds.put(com.app.zigjek.R.id.imageView7, 2);
        sViewsWithIds.put(com.app.zigjek.R.id.no_internet_connection_text, 3);
        sViewsWithIds.put(com.app.zigjek.R.id.textView14, 4);
        sViewsWithIds.put(com.app.zigjek.R.id.emptyView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTripsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: emptyView is slot 5 and
        // tripsList is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root view from slot 0 is held only here, and its mapping tag is cleared on the next
        // line.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, once every field is set; it leaves mDirtyFlags at 0x1.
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
        // Nothing is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
