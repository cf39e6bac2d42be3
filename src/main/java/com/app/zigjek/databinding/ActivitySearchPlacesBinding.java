/*
 * Exposes the nine views with ids in the activity_search_places layout as public final fields, and
 * provides static factories that create the binding. No bindable variable is declared, so callers
 * use the binding only to reach views such as the search field, the clear and close icons and the
 * autocomplete list. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which inflate or bind using the layout id.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

public abstract class ActivitySearchPlacesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView autoCompleteList;

    @NonNull
    public final ImageView clearText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final CardView confirmLocation;

    @NonNull
    public final TextView placeName;

    @NonNull
    public final LinearLayout recyclerParent;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ImageView typeImage;

    /**
     * The concrete subclass passes each view in this parameter order; each field is assigned once
     * here and never changes.
     */
    protected ActivitySearchPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView autoCompleteList, ImageView clearText, ImageView closeIcon, CardView confirmLocation, TextView placeName, LinearLayout recyclerParent, EditText searchEditText, TextView toolbarTitle, ImageView typeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteList = autoCompleteList;
        this.clearText = clearText;
        this.closeIcon = closeIcon;
        this.confirmLocation = confirmLocation;
        this.placeName = placeName;
        this.recyclerParent = recyclerParent;
        this.searchEditText = searchEditText;
        this.toolbarTitle = toolbarTitle;
        this.typeImage = typeImage;
    }

    @NonNull
    public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) returns a binding whose root is not yet added
        // to parent, so the caller attaches it itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchPlacesBinding>inflateInternal(inflater, R.layout.activity_search_places, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null here, so no parent layout parameters apply to the inflated root.
        return ViewDataBinding.<ActivitySearchPlacesBinding>inflateInternal(inflater, R.layout.activity_search_places, null, false, component);
    }

    public static ActivitySearchPlacesBinding bind(@NonNull View view) {
        // Meant for a view inflated from activity_search_places; the layout id passed down selects
        // this binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchPlacesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchPlacesBinding)bind(component, view, R.layout.activity_search_places);
    }
}
