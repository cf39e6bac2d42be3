/*
 * Binds one WalletResponseModel.Transaction to a transaction row by copying four of its strings
 * into text views. Unlike the ride row, it does not register for changes on the transaction.
 * setValues stores the value, sets bit 0x1 and requests a rebind, so the text updates only when
 * setValues or invalidateAll (bit 0x2) runs again. executeBindings takes and clears the bits under
 * the lock and, when either bit is set, reads the four getters and writes their values out.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

public class ItemTransactionListBindingImpl extends ItemTransactionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // failedStatus is found by id into slot 5 and is passed to the parent, but no binding pass
        // touches it, so its text and visibility are left to the layout and app code.
        sViewsWithIds.put(R.id.failedStatus, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root plus the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because the transaction is never observed, and slots 1, 5, 4, 3
        // and 2 match the parent's parameters dateTextView, failedStatus, serviceDate,
        // transactionAmount and transactionName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the four tagged text views, because failedStatus
        // was found by id, not by tag.
        this.dateTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceDate.setTag(null);
        this.transactionAmount.setTag(null);
        this.transactionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and falls inside the 0x3 mask, so the next pass
                // rewrites all four texts.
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
        // Variable id 11 is values, and any other id returns false.
        if (11 == variableId) {
            setValues((com.app.zigjek.model.apiresponsemodel.WalletResponseModel.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValues(@Nullable com.app.zigjek.model.apiresponsemodel.WalletResponseModel.Transaction Values) {
        // There is no updateRegistration here, so later changes inside the same transaction object
        // show only after setValues is called again.
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no local field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setValues that arrives mid-pass set a new bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.zigjek.model.apiresponsemodel.WalletResponseModel.Transaction values = mValues;
        java.lang.String formattedDate = null;
        java.lang.String date = null;
        java.lang.String transactionName = null;
        java.lang.String transactionAmount = null;

        // With a null transaction, all four strings stay null and each text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (values != null) {
                    // read values.transactionName
                    transactionName = values.getTransactionName();
                    // read values.formattedDate
                    formattedDate = values.getFormattedDate();
                    // read values.transactionAmount
                    transactionAmount = values.getTransactionAmount();
                    // read values.date
                    date = values.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dateTextView receives getDate while serviceDate receives getFormattedDate, so check
            // this mapping before changing either view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDate, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionAmount, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionName, transactionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
