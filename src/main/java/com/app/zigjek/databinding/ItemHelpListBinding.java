/*
 * Offers typed ways to inflate R.layout.item_help_list or wrap an existing view of it, and exposes
 * the layout's title TextView to callers. The shorter inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 * Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The concrete subclass finds the view and hands it to the constructor.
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
 * Binding for item_help_list (a help topic row); it declares no variables; its texts are set by the adapter.
 */
public abstract class ItemHelpListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so it never changes for the life of the
   * binding.
   */
  @NonNull
  public final TextView title;

  protected ItemHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lends its layout params to the inflated root
    // without adopting it as a child.
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, null, false, component);
  }

  public static ItemHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpListBinding)bind(component, view, R.layout.item_help_list);
  }
}
