/*
 * Gives typed access to the two views of the progress_bar layout and creates or attaches bindings
 * for it. The static inflate methods build a new view tree from R.layout.progress_bar, while bind
 * wraps a tree that already exists. Every entry point ends in ViewDataBinding's own
 * inflateInternal or bind with that layout id, which returns the generated subclass. The versions
 * without a component argument pass DataBindingUtil's default component.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

/**
 * Binding for progress_bar, the line loader included by the sign-in screens; its root is loadingParent.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final RelativeLayout loadingParent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views arrive
   * already found in the inflated tree.
   */
  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingParent,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingParent = loadingParent;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; a non-null root also supplies the
    // layout parameters for the layout's top view.
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree unattached, so the caller must add loadingParent to a
    // parent itself.
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
  }

  public static ProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the call produces the binding generated for R.layout.progress_bar.
    return (ProgressBarBinding)bind(component, view, R.layout.progress_bar);
  }
}
