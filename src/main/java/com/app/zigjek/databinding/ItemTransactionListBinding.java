/*
 * Gives typed access to the item_transaction_list layout: five text views as final fields and one
 * bindable variable, values, of type WalletResponseModel.Transaction. Callers obtain an instance
 * from an inflate or bind factory and then call setValues, which the subclass implements to store
 * the transaction and schedule a rebind; getValues reads it back. Every factory passes
 * R.layout.item_transaction_list to the library's inflateInternal or bind and casts the result to
 * this type.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.WalletResponseModel;

public abstract class ItemTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView failedStatus;

  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionName;

  @Bindable
  protected WalletResponseModel.Transaction mValues;

  protected ItemTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, TextView failedStatus, TextView serviceDate,
      TextView transactionAmount, TextView transactionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.failedStatus = failedStatus;
    this.serviceDate = serviceDate;
    this.transactionAmount = transactionAmount;
    this.transactionName = transactionName;
  }

  /**
   * null is accepted, and the subclass then binds null text to each of the four text views it
   * fills.
   */
  public abstract void setValues(@Nullable WalletResponseModel.Transaction values);

  @Nullable
  public WalletResponseModel.Transaction getValues() {
    // Returns the last transaction given to setValues, or null before any call.
    return mValues;
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's own root layout parameters are not applied until
    // the caller places the view.
    return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, null, false, component);
  }

  public static ItemTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionListBinding)bind(component, view, R.layout.item_transaction_list);
  }
}
