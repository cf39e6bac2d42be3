/*
 * Resolves the sign-in layout's views into the parent binding and tracks one pending-rebind flag.
 * mapBindings fills a five-slot array with the FrameLayout root at 0 and the id-mapped views at 1
 * to 4, which the private constructor casts into the parent's fields. With no variables,
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.CircleIndicator;
import com.app.zigjek.helpers.customviews.CustomViewPager;
import com.app.zigjek.helpers.customviews.MaterialRippleLayout;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.skipParent, 3);
        sViewsWithIds.put(R.id.skipText, 4);
    }

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // parentContainer receives slot 0, the root itself, so there is no separate root field
        // here.
        super(bindingComponent, root, 0
            , (CircleIndicator) bindings[2]
            , (FrameLayout) bindings[0]
            , (MaterialRippleLayout) bindings[3]
            , (TextView) bindings[4]
            , (CustomViewPager) bindings[1]
            );
        // Clears the root's binding tag before setRootTag links the root to this binding.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full refresh.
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
        // Nothing is bound, so a pass only marks the binding clean, after which hasPendingBindings
        // returns false.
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
