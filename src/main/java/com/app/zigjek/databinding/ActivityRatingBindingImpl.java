/*
 * Binds one current-booking Data object to the rating screen's views. setCurrentBooking stores the
 * object and sets dirty bit 0x1, while invalidateAll sets bit 0x2; each asks for a rebind.
 * executeBindings then reads and clears the bits under the object's lock, pulls the booking and
 * provider fields, builds the title text and pushes text and images into the views. The dirty-flag
 * field is the shared state, guarded by synchronized(this). The booking object is not observed, so
 * changes inside it show only after the setter or invalidateAll runs again.
 */
package com.app.zigjek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.zigjek.R;
import com.app.zigjek.view.adapter.BindingAdapter;

public class ActivityRatingBindingImpl extends ActivityRatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with ids but no binding expressions get fixed slots 8 to 12 in the array that
        // mapBindings fills; slots 0 to 7 hold the root and the views that receive bound values.
        sViewsWithIds.put(R.id.topParent, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.comments, 10);
        sViewsWithIds.put(R.id.updateButton, 11);
        sViewsWithIds.put(R.id.collectText, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView rideImageView;
    @NonNull
    private final android.widget.TextView rideNameView;
    @NonNull
    private final android.widget.TextView fromLocationView;
    @NonNull
    private final android.widget.TextView toLocationView;
    @NonNull
    private final android.widget.TextView ratingTitleView;

    public ActivityRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the seven views the abstract base exposes publicly, casting each array slot to
        // its expected widget type. The 0 tells the base there are no observed local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rideImageView = (android.widget.ImageView) bindings[2];
        this.rideImageView.setTag(null);
        this.rideNameView = (android.widget.TextView) bindings[3];
        this.rideNameView.setTag(null);
        this.fromLocationView = (android.widget.TextView) bindings[4];
        this.fromLocationView.setTag(null);
        this.toLocationView = (android.widget.TextView) bindings[5];
        this.toLocationView.setTag(null);
        this.ratingTitleView = (android.widget.TextView) bindings[7];
        this.ratingTitleView.setTag(null);
        totalAmount.setTag(null);
        userImage.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind so the views are filled before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces any pending 0x1 bit, but executeBindings tests the mask 0x3, so
        // either bit leads to the same full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is handled; any other id returns false and the value is ignored, and
        // a value of another type fails the cast.
        boolean variableSet = true;
        // variable id 2: currentBooking
        if (2 == variableId) {
            setCurrentBooking((com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentBooking(@Nullable com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel.Data CurrentBooking) {
        // Only the flag update is under the lock. notifyPropertyChanged(2) tells listeners of
        // variable id 2 before the rebind is requested.
        this.mCurrentBooking = CurrentBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no change event can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags in one locked step, so a setter that runs during the bind
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentBookingToLocation = null;
        java.lang.String currentBookingTotalAmt = null;
        java.lang.String currentBookingProviderInfoLastName = null;
        java.lang.String currentBookingRideName = null;
        java.lang.String currentBookingFromLocation = null;
        com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel.ProviderInfo currentBookingProviderInfo = null;
        java.lang.String ratingTitleViewAndroidStringRateYourTripWith2 = null;
        java.lang.String currentBookingRideImage = null;
        com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel.Data currentBooking = mCurrentBooking;
        java.lang.String currentBookingProviderInfoFirstName = null;
        java.lang.String ratingTitleViewAndroidStringRateYourTripWithJavaLangObjectJavaLangObject = null;
        java.lang.String currentBookingProviderInfoImage = null;
        java.lang.String ratingTitleViewAndroidStringRateYourTripWith = null;

        // 0x3 covers both the booking bit and the invalidate bit, so any pending change recomputes
        // every value; with a null booking the booking strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (currentBooking != null) {
                    // read currentBooking.totalAmt
                    currentBookingTotalAmt = currentBooking.getTotalAmt();
                    // read currentBooking.toLocation
                    currentBookingToLocation = currentBooking.getToLocation();
                    // read currentBooking.providerInfo
                    currentBookingProviderInfo = currentBooking.getProviderInfo();
                    // read currentBooking.fromLocation
                    currentBookingFromLocation = currentBooking.getFromLocation();
                    // read currentBooking.rideImage
                    currentBookingRideImage = currentBooking.getRideImage();
                    // read currentBooking.rideName
                    currentBookingRideName = currentBooking.getRideName();
                }


                // Provider fields are read only when both the booking and its providerInfo are
                // non-null; otherwise the name parts and provider image stay null.
                if (currentBookingProviderInfo != null) {
                    // read currentBooking.providerInfo.firstName
                    currentBookingProviderInfoFirstName = currentBookingProviderInfo.getFirstName();
                    // read currentBooking.providerInfo.image
                    currentBookingProviderInfoImage = currentBookingProviderInfo.getImage();
                    // read currentBooking.providerInfo.lastName
                    currentBookingProviderInfoLastName = currentBookingProviderInfo.getLastName();
                }
            // read @string/rate_your_trip_with
            ratingTitleViewAndroidStringRateYourTripWith = ratingTitleView.getResources().getString(R.string.rate_your_trip_with);


            // read (@string/rate_your_trip_with) + (" ")
            ratingTitleViewAndroidStringRateYourTripWith2 = (ratingTitleViewAndroidStringRateYourTripWith) + (" ");


            // read (((@string/rate_your_trip_with) + (" ")) + (currentBooking.providerInfo.firstName)) + (" ")
            ratingTitleViewAndroidStringRateYourTripWithJavaLangObjectJavaLangObject = (((ratingTitleViewAndroidStringRateYourTripWith2) + (currentBookingProviderInfoFirstName))
            + (" "));


            // read ((((@string/rate_your_trip_with) + (" ")) + (currentBooking.providerInfo.firstName)) + (" ")) + (currentBooking.providerInfo.lastName)
            currentBookingProviderInfoLastName = ((ratingTitleViewAndroidStringRateYourTripWithJavaLangObjectJavaLangObject) + (currentBookingProviderInfoLastName));
        }
        // The title is the resource string, a space, the first name, a space and the last name.
        // Example: resource text "Rate your trip with", first name "A" and last name "B" give
        // "Rate your trip with A B". By this point the variable named for the last name holds that
        // whole title, and it is what ratingTitleView receives.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage gets a placeholder drawable with each image string: car_placeholder for
            // the ride image, profile_placeholder for the provider image.
            BindingAdapter.loadImage(this.rideImageView, currentBookingRideImage, AppCompatResources.getDrawable(rideImageView.getContext(), R.drawable.car_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideNameView, currentBookingRideName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLocationView, currentBookingFromLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLocationView, currentBookingToLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTitleView, currentBookingProviderInfoLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, currentBookingTotalAmt);
            BindingAdapter.loadImage(this.userImage, currentBookingProviderInfoImage, AppCompatResources.getDrawable(userImage.getContext(), R.drawable.profile_placeholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentBooking
        flag 1 (0x2L): null
        flag 2 (0x3L): currentBooking.null
    flag mapping end*/
}
