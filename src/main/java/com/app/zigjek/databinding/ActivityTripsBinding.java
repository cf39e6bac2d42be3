/*
 * Declares the abstract binding for activity_trips. It holds final references to a TabLayout and a
 * ViewPager, both set once by the subclass constructor. Instances come only from the static
 * factories. inflate builds a new tree from R.layout.activity_trips, and bind wraps an existing
 * one. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.zigjek.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the trips screen: the tabs and the pager of trip lists.
 */
public abstract class ActivityTripsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ActivityTripsBindingImpl passes 0 because
   * it observes nothing.
   */
  protected ActivityTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is also added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTripsBinding>inflateInternal(inflater, R.layout.activity_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is returned detached and its root's layout params go to no
    // container.
    return ViewDataBinding.<ActivityTripsBinding>inflateInternal(inflater, R.layout.activity_trips, null, false, component);
  }

  public static ActivityTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if there is one; otherwise it creates one for the
    // activity_trips layout id.
    return (ActivityTripsBinding)bind(component, view, R.layout.activity_trips);
  }
}
