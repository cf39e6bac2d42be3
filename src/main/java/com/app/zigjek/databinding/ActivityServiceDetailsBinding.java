/*
 * Holds the twenty views with ids in the activity_service_details layout as public final fields,
 * ready for a caller to fill or listen on directly, since the class declares no bindable variable.
 * The protected constructor receives every view from a subclass and assigns each field once.
 * Static inflate and bind methods create the binding. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * activity_service_details layout id to ViewDataBinding.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

public abstract class ActivityServiceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView addressTextHeader;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView billingDetails;

    /**
     * billingView and services are RecyclerViews, so their rows appear only after the caller sets
     * an adapter.
     */
    @NonNull
    public final RecyclerView billingView;

    @NonNull
    public final ImageView calenderView;

    @NonNull
    public final ImageView call;

    @NonNull
    public final CardView cardView10;

    @NonNull
    public final CardView cardView9;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView date;

    /**
     * Despite its name, image is a TextView; imageBefore and imageAfter are the ImageViews.
     */
    @NonNull
    public final TextView image;

    @NonNull
    public final ImageView imageAfter;

    @NonNull
    public final ImageView imageBefore;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView others;

    @NonNull
    public final RecyclerView services;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView timeView;

    @NonNull
    public final TextView toolbarText;

    /**
     * Arguments must come in exactly this order. Views are matched by position, not by name, and
     * several share a type, so a swapped pair would still compile but store the wrong view.
     */
    protected ActivityServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView addressTextHeader, ImageView backButton, TextView billingDetails, RecyclerView billingView, ImageView calenderView, ImageView call, CardView cardView10, CardView cardView9, TextView customerName, TextView date, TextView image, ImageView imageAfter, ImageView imageBefore, ImageView imageView4, TextView others, RecyclerView services, TextView time, ImageView timeView, TextView toolbarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressTextHeader = addressTextHeader;
        this.backButton = backButton;
        this.billingDetails = billingDetails;
        this.billingView = billingView;
        this.calenderView = calenderView;
        this.call = call;
        this.cardView10 = cardView10;
        this.cardView9 = cardView9;
        this.customerName = customerName;
        this.date = date;
        this.image = image;
        this.imageAfter = imageAfter;
        this.imageBefore = imageBefore;
        this.imageView4 = imageView4;
        this.others = others;
        this.services = services;
        this.time = time;
        this.timeView = timeView;
        this.toolbarText = toolbarText;
    }

    @NonNull
    public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; pass false for attachToRoot when the caller adds
        // the root itself, as a RecyclerView or fragment does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which layout is inflated and which binding type is created for it.
        return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, null, false, component);
    }

    public static ActivityServiceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_service_details layout for this cast
        // to hold.
        return (ActivityServiceDetailsBinding)bind(component, view, R.layout.activity_service_details);
    }
}
