/*
 * Holds the two text views of the child_billdetail layout, a label and its value, plus the inflate
 * and bind overloads that tie this type to R.layout.child_billdetail. Each overload without a
 * component adds DataBindingUtil's default component and calls the deprecated form. That form then
 * calls inflateInternal or ViewDataBinding's bind.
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
 * Binding for child_billdetail (a bill line); it declares no variables; its texts are set by the adapter.
 */
public abstract class ChildBilldetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView value;

  /**
   * The views arrive already looked up; this constructor only stores them.
   */
  protected ChildBilldetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldName,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.value = value;
  }

  @NonNull
  public static ChildBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is only sized against root and not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildBilldetailBinding>inflateInternal(inflater, R.layout.child_billdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ChildBilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ChildBilldetailBinding>inflateInternal(inflater, R.layout.child_billdetail, null, false, component);
  }

  public static ChildBilldetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChildBilldetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is of this type only if the view was inflated from child_billdetail, and the cast
    // depends on that.
    return (ChildBilldetailBinding)bind(component, view, R.layout.child_billdetail);
  }
}
