/*
 * Connects the view fields of MyCartFragment to the views of its inflated layout, and later clears
 * them. The constructor looks up each id in source and stores the result in the field of the same
 * name on target. unbind forgets the target and sets each field back to null. Both halves must
 * list the same fields, because a field left out of unbind would keep its view after the bindings
 * are cleared.
 */
package com.app.foodappuser.view.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class MyCartFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private MyCartFragment target;

    /**
     * Must be called on the UI thread, after the layout holding all these ids has been inflated
     * into source.
     */
    @UiThread
    public MyCartFragment_ViewBinding(MyCartFragment target, View source) {
        this.target = target;

        // Each lookup's description string names its field, so the error raised for a missing id,
        // or for a view of another type, points at that field.
        target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurantName, "field 'restaurantName'", TextView.class);
        target.restaurantImage = Utils.findRequiredViewAsType(source, R.id.restaurantImage, "field 'restaurantImage'", ImageView.class);
        target.restaurantLocation = Utils.findRequiredViewAsType(source, R.id.restaurantLocation, "field 'restaurantLocation'", TextView.class);
        target.dishesRecycler = Utils.findRequiredViewAsType(source, R.id.dishesRecycler, "field 'dishesRecycler'", RecyclerView.class);
        target.chargesRecycler = Utils.findRequiredViewAsType(source, R.id.chargesRecycler, "field 'chargesRecycler'", RecyclerView.class);
        // Fields bound with findRequiredView, such as this one, keep the plain View type, so only
        // the presence of the id is checked.
        target.tooManyItemsLayout = Utils.findRequiredView(source, R.id.tooManyItemsLayout, "field 'tooManyItemsLayout'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
        target.deliverAddressLayout = Utils.findRequiredView(source, R.id.deliverAddressLayout, "field 'deliverAddressLayout'");
        target.deliverImage = Utils.findRequiredViewAsType(source, R.id.deliverImage, "field 'deliverImage'", ImageView.class);
        target.deliverToText = Utils.findRequiredViewAsType(source, R.id.deliverToText, "field 'deliverToText'", TextView.class);
        target.deliverAddressText = Utils.findRequiredViewAsType(source, R.id.deliverAddressText, "field 'deliverAddressText'", TextView.class);
        target.deliverMinsText = Utils.findRequiredViewAsType(source, R.id.deliverMinsText, "field 'deliverMinsText'", TextView.class);
        // Clickable areas such as this one and proceedPayButton are bound as RelativeLayout, so
        // the layout must use that class or a subclass for these ids.
        target.changeAddressButton = Utils.findRequiredViewAsType(source, R.id.changeAddressButton, "field 'changeAddressButton'", RelativeLayout.class);
        target.proceedPayButton = Utils.findRequiredViewAsType(source, R.id.proceedPayButton, "field 'proceedPayButton'", RelativeLayout.class);
        target.noCartItems = Utils.findRequiredView(source, R.id.noCartItems, "field 'noCartItems'");
        target.noAddressLayout = Utils.findRequiredView(source, R.id.noAddressLayout, "field 'noAddressLayout'");
        target.connectionLostLayout = Utils.findRequiredView(source, R.id.connectionLostLayout, "field 'connectionLostLayout'");
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", RelativeLayout.class);
        target.applyCouponLayout = Utils.findRequiredViewAsType(source, R.id.applyCouponLayout, "field 'applyCouponLayout'", RelativeLayout.class);
        target.couponAppliedLayout = Utils.findRequiredViewAsType(source, R.id.couponAppliedLayout, "field 'couponAppliedLayout'", RelativeLayout.class);
        target.couponCode = Utils.findRequiredViewAsType(source, R.id.couponCode, "field 'couponCode'", TextView.class);
        target.suggestions = Utils.findRequiredViewAsType(source, R.id.suggestions, "field 'suggestions'", TextView.class);
        target.removeCoupon = Utils.findRequiredViewAsType(source, R.id.removeCoupon, "field 'removeCoupon'", ImageView.class);
        target.spacer = Utils.findRequiredViewAsType(source, R.id.spacer, "field 'spacer'", Space.class);
        // The spelling addNewAddres must match both the field in MyCartFragment and the id in the
        // layout.
        target.addNewAddres = Utils.findRequiredViewAsType(source, R.id.addNewAddres, "field 'addNewAddres'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, so its fields can still be cleared after
        // this.target is set to null.
        MyCartFragment target = this.target;
        // A second unbind call fails here, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected while the fragment lives on. Any use of
        // these fields after unbind throws a NullPointerException.
        target.restaurantName = null;
        target.restaurantImage = null;
        target.restaurantLocation = null;
        target.dishesRecycler = null;
        target.chargesRecycler = null;
        target.tooManyItemsLayout = null;
        target.progressBar = null;
        target.contentLayout = null;
        target.deliverAddressLayout = null;
        target.deliverImage = null;
        target.deliverToText = null;
        target.deliverAddressText = null;
        target.deliverMinsText = null;
        target.changeAddressButton = null;
        target.proceedPayButton = null;
        target.noCartItems = null;
        target.noAddressLayout = null;
        target.connectionLostLayout = null;
        target.retryButton = null;
        target.applyCouponLayout = null;
        target.couponAppliedLayout = null;
        target.couponCode = null;
        target.suggestions = null;
        target.removeCoupon = null;
        target.spacer = null;
        target.addNewAddres = null;
    }
}
