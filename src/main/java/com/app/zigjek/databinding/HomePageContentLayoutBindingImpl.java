/*
 * Concrete binding for the home page content layout: a root RelativeLayout holding five included
 * layouts, each with its own child binding, plus one variable for booking data. mapBindings places
 * the root in slot 0 and the children in slots 1 to 5. The constructor hands the children to the
 * base class and registers each as contained, and invalidateAll then refreshes this binding and
 * all five children. mDirtyFlags, guarded by synchronized(this), keeps one bit per child for a
 * wholesale change (0x1 to 0x10) and bit 0x40 for a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass their work down to the five
 * children.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zigjek.BR;

public class HomePageContentLayoutBindingImpl extends HomePageContentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, and 1 to 5 are the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The three arrays line up by index: home_page_search_layout takes slot 1 with its layout
        // id, and so on through home_page_driver_accepted_layout in slot 5.
        sIncludes.setIncludes(0,
            new String[] {"home_page_search_layout", "home_page_ride_customisation", "home_page_ride_listing_layout", "home_page_driver_search_layout", "home_page_driver_accepted_layout"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.app.zigjek.R.layout.home_page_search_layout,
                com.app.zigjek.R.layout.home_page_ride_customisation,
                com.app.zigjek.R.layout.home_page_ride_listing_layout,
                com.app.zigjek.R.layout.home_page_driver_search_layout,
                com.app.zigjek.R.layout.home_page_driver_accepted_layout});
        // Null because the root and the includes are the only views that need slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomePageContentLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePageContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per child. The casts follow the include order, so bindings[5] is
        // the driver accepted layout and bindings[1] is the search layout.
        super(bindingComponent, root, 5
            , (com.app.zigjek.databinding.HomePageDriverAcceptedLayoutBinding) bindings[5]
            , (com.app.zigjek.databinding.HomePageRideCustomisationBinding) bindings[2]
            , (com.app.zigjek.databinding.HomePageDriverSearchLayoutBinding) bindings[4]
            , (com.app.zigjek.databinding.HomePageSearchLayoutBinding) bindings[1]
            , (com.app.zigjek.databinding.HomePageRideListingLayoutBinding) bindings[3]
            );
        // The base has no field for the root, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so it knows this binding as its parent.
        setContainedBinding(this.bookingAcceptedLayout);
        setContainedBinding(this.customisationLayout);
        setContainedBinding(this.driverSearchingLayout);
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.serviceListLayout);
        setRootTag(root);
        // Must run after every child field is set, since it calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so the full-refresh bit replaces any child bits
                // already set; a full pass covers them.
                mDirtyFlags = 0x40L;
        }
        // Each child resets its own state too, so the next pass redraws every included layout.
        searchLayout.invalidateAll();
        customisationLayout.invalidateAll();
        serviceListLayout.invalidateAll();
        driverSearchingLayout.invalidateAll();
        bookingAcceptedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn, and stops at the first one with
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (customisationLayout.hasPendingBindings()) {
            return true;
        }
        if (serviceListLayout.hasPendingBindings()) {
            return true;
        }
        if (driverSearchingLayout.hasPendingBindings()) {
            return true;
        }
        if (bookingAcceptedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bookingDetails is accepted. For example, setVariable(BR.bookingDetails, data)
        // stores data and returns true, while any other id returns false.
        if (BR.bookingDetails == variableId) {
            setBookingDetails((com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookingDetails(@Nullable com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel.Data BookingDetails) {
        // Keeps the value that getBookingDetails returns.
        this.mBookingDetails = BookingDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every child so observers registered inside the included layouts use the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        customisationLayout.setLifecycleOwner(lifecycleOwner);
        serviceListLayout.setLifecycleOwner(lifecycleOwner);
        driverSearchingLayout.setLifecycleOwner(lifecycleOwner);
        bookingAcceptedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children in this order: 0 customisation, 1 driver searching, 2
        // service list, 3 booking accepted, 4 search. This is not the include order.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomisationLayout((com.app.zigjek.databinding.HomePageRideCustomisationBinding) object, fieldId);
            case 1 :
                return onChangeDriverSearchingLayout((com.app.zigjek.databinding.HomePageDriverSearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeServiceListLayout((com.app.zigjek.databinding.HomePageRideListingLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBookingAcceptedLayout((com.app.zigjek.databinding.HomePageDriverAcceptedLayoutBinding) object, fieldId);
            case 4 :
                return onChangeSearchLayout((com.app.zigjek.databinding.HomePageSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a notice that the whole child changed. It sets that
     * child's own bit, here 0x1, and returns true to ask for a rebind; any other field id returns
     * false.
     */
    private boolean onChangeCustomisationLayout(com.app.zigjek.databinding.HomePageRideCustomisationBinding CustomisationLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDriverSearchingLayout(com.app.zigjek.databinding.HomePageDriverSearchLayoutBinding DriverSearchingLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeServiceListLayout(com.app.zigjek.databinding.HomePageRideListingLayoutBinding ServiceListLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBookingAcceptedLayout(com.app.zigjek.databinding.HomePageDriverAcceptedLayoutBinding BookingAcceptedLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.app.zigjek.databinding.HomePageSearchLayoutBinding SearchLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change arriving mid-pass keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Children execute in include order: search, customisation, service list, driver
        // searching, booking accepted.
        executeBindingsOn(searchLayout);
        executeBindingsOn(customisationLayout);
        executeBindingsOn(serviceListLayout);
        executeBindingsOn(driverSearchingLayout);
        executeBindingsOn(bookingAcceptedLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customisationLayout
        flag 1 (0x2L): driverSearchingLayout
        flag 2 (0x4L): serviceListLayout
        flag 3 (0x8L): bookingAcceptedLayout
        flag 4 (0x10L): searchLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
