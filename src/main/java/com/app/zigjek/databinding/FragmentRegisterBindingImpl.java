/*
 * Concrete binding for the registration layout, which declares no variables and no includes. The
 * static id table drives mapBindings to fill a fourteen-slot array, the constructor casts each
 * slot into the matching base class field, and invalidateAll schedules a first pass. Because no
 * expressions are bound, mDirtyFlags only tracks whether that pass is still due: invalidateAll
 * sets bit 0x1 and executeBindings clears it.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Thirteen ids fill slots 1 to 13, and slot 0 is the root, fragmentContainer. For example,
        // phoneNumber lands in slot 11 and is cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.zigjek.R.id.backButton, 1);
        sViewsWithIds.put(com.app.zigjek.R.id.titleText, 2);
        sViewsWithIds.put(com.app.zigjek.R.id.firstName, 3);
        sViewsWithIds.put(com.app.zigjek.R.id.lastName, 4);
        sViewsWithIds.put(com.app.zigjek.R.id.passwordParent, 5);
        sViewsWithIds.put(com.app.zigjek.R.id.password, 6);
        sViewsWithIds.put(com.app.zigjek.R.id.passwordHolder, 7);
        sViewsWithIds.put(com.app.zigjek.R.id.email, 8);
        sViewsWithIds.put(com.app.zigjek.R.id.phoneNumberParent, 9);
        sViewsWithIds.put(com.app.zigjek.R.id.countryCodePicker, 10);
        sViewsWithIds.put(com.app.zigjek.R.id.phoneNumber, 11);
        sViewsWithIds.put(com.app.zigjek.R.id.loadingLayout, 12);
        sViewsWithIds.put(com.app.zigjek.R.id.nextButton, 13);
    }

    public FragmentRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the thirteen listed ids plus one slot for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (com.app.zigjek.helpers.customviews.BlockClickListener) bindings[12]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[13]
            , (com.app.zigjek.helpers.DisableCopy) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's mapping tag now that its slot has been read.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, and replaces the initial all-ones mDirtyFlags with
        // 0x1.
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
            // True only between invalidateAll and the next executeBindings.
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
        // With no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
