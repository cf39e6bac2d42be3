/*
 * Builds the change-password binding. The id table gives each of the eight views a slot in layout
 * order. mapBindings fills a nine-slot array with the root at slot 0. The private constructor then
 * casts each slot and passes it to the superclass in that class's parameter order. No expressions
 * are bound, so the dirty flag only tracks whether a pass is pending.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.BlockClickListener;

/**
 * Concrete change password binding; it only looks up the views, since no expressions are bound.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow layout order, so blockView comes first at 1 and loadingLayout last at
        // 8. With the root at 0, that makes 9 slots.
        sViewsWithIds.put(R.id.blockView, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.newPassword, 3);
        sViewsWithIds.put(R.id.newPasswordHolder, 4);
        sViewsWithIds.put(R.id.confirmPassword, 5);
        sViewsWithIds.put(R.id.confirmPasswordHolder, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
        sViewsWithIds.put(R.id.loadingLayout, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the eight mapped ids plus the root, and it must grow if an id is added
        // to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in parameter order, not slot order, so the indices jump. backButton is
        // bindings[2] and blockView is bindings[1], and newPassword is bindings[3] while
        // confirmPassword is bindings[5].
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (BlockClickListener) bindings[8]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (CircularProgressButton) bindings[7]
            );
        // The root here is a RelativeLayout, not the LinearLayout used by the row layouts.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the root's lookup tag so that setRootTag can link it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1 and requests the first pass.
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
        // No variables are declared, so every id returns true without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only marks the binding clean, and hasPendingBindings stays false until
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
