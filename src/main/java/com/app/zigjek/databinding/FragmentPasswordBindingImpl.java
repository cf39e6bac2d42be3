/*
 * Wires an inflated password screen to its typed view fields and to one included progress-bar
 * layout. The static tables tell mapBindings which array slot each view lands in, the private
 * constructor casts those slots into the base class fields, and invalidateAll then schedules a
 * first pass. After that, mDirtyFlags records what still needs work, guarded by
 * synchronized(this): bit 0x1 marks a wholesale change in the included binding and bit 0x2 marks a
 * full refresh. executeBindings clears the bits and then runs the included binding's pending work.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zigjek.BR;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 is the included progress_bar layout, and 2 through 9
        // are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Attaches the include to the root in slot 0 and puts its binding in slot 1. The three
        // arrays line up by index: name, slot and layout id.
        sIncludes.setIncludes(0,
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {com.app.zigjek.R.layout.progress_bar});
        // Maps each view id to its slot. For example, nextButton goes to 9, which the constructor
        // then casts to CircularProgressButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.zigjek.R.id.backButton, 2);
        sViewsWithIds.put(com.app.zigjek.R.id.forgotPassword, 3);
        sViewsWithIds.put(com.app.zigjek.R.id.titleText, 4);
        sViewsWithIds.put(com.app.zigjek.R.id.passwordParent, 5);
        sViewsWithIds.put(com.app.zigjek.R.id.password, 6);
        sViewsWithIds.put(com.app.zigjek.R.id.passwordHolder, 7);
        sViewsWithIds.put(com.app.zigjek.R.id.loadingLayout, 8);
        sViewsWithIds.put(com.app.zigjek.R.id.nextButton, 9);
    }

    public FragmentPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled ten-element array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included progress bar binding is the
        // only one, and onFieldChange knows it as field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.app.zigjek.helpers.customviews.BlockClickListener) bindings[8]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.app.zigjek.helpers.DisableCopy) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.app.zigjek.databinding.ProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the root carried for mapping, now that its slot has been read.
        this.parentLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.progressBarLay);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, because it calls into progressBarLay, which is only set by the super
        // call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included progress bar also redraws everything on the next pass.
        progressBarLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarLay((com.app.zigjek.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, meaning the whole included binding changed, sets bit 0x1 and returns
     * true to ask for a rebind. Any other field id returns false.
     */
    private boolean onChangeProgressBarLay(com.app.zigjek.databinding.ProgressBarBinding ProgressBarLay, int fieldId) {
        switch (fieldId) {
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
            // Cleared before the child runs, so a change arriving during the pass keeps its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBarLay);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarLay
        flag 1 (0x2L): null
    flag mapping end*/
}
