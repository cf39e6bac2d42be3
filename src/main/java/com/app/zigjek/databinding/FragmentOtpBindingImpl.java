/*
 * Ties the OTP screen's inflated views to typed fields and keeps the included progress bar binding
 * in step with this one. The public constructor has mapBindings fill a seven-slot array from the
 * static include and id tables, and the private constructor casts those slots into the parent's
 * fields. One dirty-flag word, always read and written under synchronized(this), records pending
 * work: invalidateAll and changes reported by the include set bits, hasPendingBindings reads them,
 * and executeBindings clears them before running the include's own pass.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.app.zigjek.BR;
import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.BlockClickListener;

/**
 * Concrete OTP binding: slot 0 is the root parentLayout, slot 1 the included progress_bar, slots 2 to 6 the views with ids.
 */
public class FragmentOtpBindingImpl extends FragmentOtpBinding  {

    /**
     * Tells mapBindings which slot each include fills; it is read once, in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same seven slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the view in slot 0, the include tagged progress_bar is bound into slot 1 from
        // R.layout.progress_bar, which is why slot 1 is cast to ProgressBarBinding later.
        sIncludes.setIncludes(0,
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        // Maps each view id to its slot; for example, R.id.otpView goes to slot 3, and the private
        // constructor casts slot 3 to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.otpView, 3);
        sViewsWithIds.put(R.id.resendOTP, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
        sViewsWithIds.put(R.id.loadingLayout, 6);
    }

    /**
     * mapBindings walks the tree under root and returns the filled slot array that the private
     * constructor turns into fields.
     */
    public FragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the included
        // progressBar that onFieldChange matches. The casts follow the parent constructor's
        // parameter order, not slot order, so slot 6 becomes loadingLayout as a
        // BlockClickListener; a view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (BlockClickListener) bindings[6]
            , (CircularProgressButton) bindings[5]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ProgressBarBinding) bindings[1]
            , (TextView) bindings[4]
            );
        // Drops the tag on the root view now that the root is held in a field.
        this.parentLayout.setTag(null);
        // Registers the include as contained by this binding, so a rebind it requests goes through
        // this one.
        setContainedBinding(this.progressBar);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Comes last because it touches progressBar, which is set only once the super constructor
        // has returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); flag 0 is raised only by onChangeProgressBar. Assigning
                // rather than OR-ing drops any bits already pending.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so one full pass refreshes both bindings.
        progressBar.invalidateAll();
        // Schedules executeBindings for later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the include counts even when this binding's
        // own flags are clear.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(ProgressBarBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks flag 0 and returns true; any other
            // fieldId returns false and leaves the flags as they were.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before any work starts, so a change raised while the include
            // runs sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        // The include's pending bindings are the only work this pass does.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
