/*
 * Holds the fieldName and value text views of the child_recipt row, plus the overloads that
 * inflate or bind that layout. The non-deprecated overloads add DataBindingUtil's default
 * component and call the deprecated ones, which pass R.layout.child_recipt to ViewDataBinding. The
 * returned object therefore always belongs to that layout.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

/**
 * Binding for child_recipt (a receipt line); it declares no variables; its texts are set by the adapter.
 */
public abstract class ChildReciptBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView value;

  /**
   * Stores the two looked-up views and forwards the count unchanged to ViewDataBinding.
   */
  protected ChildReciptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldName,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.value = value;
  }

  @NonNull
  public static ChildReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a row whose parent is root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildReciptBinding>inflateInternal(inflater, R.layout.child_recipt, root, attachToRoot, component);
  }

  @NonNull
  public static ChildReciptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields an unattached row.
    return ViewDataBinding.<ChildReciptBinding>inflateInternal(inflater, R.layout.child_recipt, null, false, component);
  }

  public static ChildReciptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChildReciptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from child_recipt.
    return (ChildReciptBinding)bind(component, view, R.layout.child_recipt);
  }
}
