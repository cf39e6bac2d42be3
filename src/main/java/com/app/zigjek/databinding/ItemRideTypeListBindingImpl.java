/*
 * Binds one RideTypeResponseModel.Data to a ride type row: name and price text, an icon loaded
 * from a URL, and three views whose visibility follows the ride's selected flag. setRide and
 * onChangeRide only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks
 * a new ride, 0x2 and 0x4 mark that property ids 7 and 4 fired, and 0x8 comes from invalidateAll;
 * each group of views is guarded by a mask of the bits that feed it.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

public class ItemRideTypeListBindingImpl extends ItemRideTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageLayout is found by id, in slot 7, while slots 0 to 6 come from binding tags in
        // the layout.
        sViewsWithIds.put(R.id.imageLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemRideTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, the six tagged views and the id-found imageLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRideTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, for observing the ride, and the casts pick slots 7, 3,
        // 2, 4, 5 and 1 in the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is an image view with no id, so it is kept privately; its visibility switches
        // between VISIBLE and GONE with the selected flag.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rideTypeIcon.setTag(null);
        this.selectedBackground.setTag(null);
        this.serviceName.setTag(null);
        this.servicePrice.setTag(null);
        this.unSelectedBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x8, which every mask in executeBindings (0x9, 0xb,
                // 0xd) contains, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the ride, and any other id returns false.
        if (6 == variableId) {
            setRide((com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data Ride) {
        // Moves the slot 0 listener from the old ride to the new one, so later property changes on
        // this ride reach onFieldChange.
        updateRegistration(0, Ride);
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding using the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, registered in setRide.
        switch (localFieldId) {
            case 0 :
                return onChangeRide((com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRide(com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data Ride, int fieldId) {
        // Field id 0 means any property may have changed, so it is treated like a new ride and
        // sets 0x1, which all three masks include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Bit 0x2 is only in mask 0xb, so this change refreshes just the selection
            // visibilities.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // Bit 0x4 is only in mask 0xd, so this change reloads just the icon.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ridePricetext = null;
        java.lang.String rideImageUrltoDisplay = null;
        boolean rideSelected = false;
        com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel.Data ride = mRide;
        java.lang.String rideName = null;
        int ridePricetextRelativelayoutAndroidVisibilityVISIBLERelativelayoutAndroidVisibilityGONE = 0;
        int ridePricetextRelativelayoutAndroidVisibilityVISIBLERelativelayoutAndroidVisibilityGONE1 = 0;
        int rideSelectedImageViewAndroidVisibilityVISIBLEImageViewAndroidVisibilityGONE = 0;

        // 0xf covers every bit that can be set before this point, so when none is set, no values
        // are read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0x9 covers a new ride or invalidateAll, and either one re-reads the name and
                // price text; both stay null if ride is null.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (ride != null) {
                        // read ride.pricetext
                        ridePricetext = ride.getPricetext();
                        // read ride.name
                        rideName = ride.getName();
                    }
                }
                // 0xb adds bit 0x2, and with a null ride rideSelected stays false, so the
                // unselected state is shown.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (ride != null) {
                        // read ride.selected
                        rideSelected = ride.isSelected();
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(rideSelected) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ride.selected ? View.VISIBLE : View.GONE
                        rideSelectedImageViewAndroidVisibilityVISIBLEImageViewAndroidVisibilityGONE = ((rideSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ride.selected ? View.VISIBLE : View.INVISIBLE
                        ridePricetextRelativelayoutAndroidVisibilityVISIBLERelativelayoutAndroidVisibilityGONE = ((rideSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read ride.selected ? View.INVISIBLE : View.VISIBLE
                        ridePricetextRelativelayoutAndroidVisibilityVISIBLERelativelayoutAndroidVisibilityGONE1 = ((rideSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0xd adds bit 0x4, and the URL stays null when ride is null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ride != null) {
                            // read ride.imageUrltoDisplay
                            rideImageUrltoDisplay = ride.getImageUrltoDisplay();
                        }
                }
        }
        // When selected is true, mboundView6 becomes VISIBLE, selectedBackground VISIBLE and
        // unSelectedBackground INVISIBLE. When false they become GONE, INVISIBLE and VISIBLE, so
        // exactly one background is visible.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView6.setVisibility(rideSelectedImageViewAndroidVisibilityVISIBLEImageViewAndroidVisibilityGONE);
            this.selectedBackground.setVisibility(ridePricetextRelativelayoutAndroidVisibilityVISIBLERelativelayoutAndroidVisibilityGONE);
            this.unSelectedBackground.setVisibility(ridePricetextRelativelayoutAndroidVisibilityVISIBLERelativelayoutAndroidVisibilityGONE1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the car_placeholder drawable along with the URL to the app's
            // BindingAdapter.loadImage, and the drawable is looked up again through
            // AppCompatResources on every pass that reloads the icon.
            com.app.zigjek.view.adapter.BindingAdapter.loadImage(this.rideTypeIcon, rideImageUrltoDisplay, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rideTypeIcon.getContext(), R.drawable.car_placeholder));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, with dirtyFlags 0x4 (only property 4 fired), this block and the
            // visibility block are skipped and only the icon is reloaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, rideName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePrice, ridePricetext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
