/*
 * Connects the view fields of ExploreFragment to the views in its inflated layout, and clears them
 * again later. The constructor looks up each id in source and assigns the result to the matching
 * field of target, casting wherever the field has a specific type. unbind drops the target and
 * sets every field to null. The constructor must run on the UI thread before the fields are used,
 * and unbind can run at most once afterwards.
 */
package com.app.foodappuser.view.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ExploreFragment_ViewBinding implements Unbinder {
    private ExploreFragment target;

    @UiThread
    public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.exploreEditText = Utils.findRequiredViewAsType(source, R.id.exploreEditText, "field 'exploreEditText'", EditText.class);
        // These two fields are plain View, so only the presence of the id is checked, not the
        // view's type.
        target.restaurantApiContentLayout = Utils.findRequiredView(source, R.id.restaurantApiContentLayout, "field 'restaurantApiContentLayout'");
        target.restaurantLocaleContentLayout = Utils.findRequiredView(source, R.id.restaurantLocaleContentLayout, "field 'restaurantLocaleContentLayout'");
        target.recentSearchRecycler = Utils.findRequiredViewAsType(source, R.id.recentSearchRecycler, "field 'recentSearchRecycler'", RecyclerView.class);
        target.clearText = Utils.findRequiredViewAsType(source, R.id.clearText, "field 'clearText'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExploreFragment target = this.target;
        // Clearing target first makes a second unbind call fail here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.pager = null;
        target.exploreEditText = null;
        target.restaurantApiContentLayout = null;
        target.restaurantLocaleContentLayout = null;
        target.recentSearchRecycler = null;
        target.clearText = null;
    }
}
