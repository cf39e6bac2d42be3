/*
 * Exposes the three identified views of a list dialog layout: a heading text, a RecyclerView and a
 * CardView used as the update button. The static inflate and bind factories hand
 * R.layout.dialog_with_recyclerview to the data binding library, forwarding to the default
 * component when none is passed. The library returns this type with those views given to the
 * protected constructor. Filling the list and handling clicks are left to the code holding the
 * binding.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

public abstract class DialogWithRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingText;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final CardView updateButton;

  /**
   * Stores the three views the subclass passes; _localFieldCount is forwarded to ViewDataBinding
   * as given.
   */
  protected DialogWithRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headingText, RecyclerView listRecyclerView,
      CardView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.listRecyclerView = listRecyclerView;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithRecyclerviewBinding>inflateInternal(inflater, R.layout.dialog_with_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<DialogWithRecyclerviewBinding>inflateInternal(inflater, R.layout.dialog_with_recyclerview, null, false, component);
  }

  public static DialogWithRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from dialog_with_recyclerview; the library's result is cast to this
    // type.
    return (DialogWithRecyclerviewBinding)bind(component, view, R.layout.dialog_with_recyclerview);
  }
}
