/*
 * Pushes a user record into the settings screen: the profile image, the mobile number and the
 * first and last name joined together. setUser stores the record, sets bit 0, notifies property 9
 * and requests a rebind. executeBindings then copies and clears the dirty word under the lock and
 * writes the three views when bit 0 or bit 1 is set. The constructor resolves views through a
 * static id table, and its invalidateAll sets bit 1 so the first pass runs even if no user is ever
 * set.
 */
package com.app.zigjek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.view.adapter.BindingAdapter;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // userImage, userName and userMobileNumbe are not listed here; they take slots 1 to 3 from
        // tags on those views, which the constructor later clears.
        sViewsWithIds.put(R.id.closeIcon, 4);
        sViewsWithIds.put(R.id.userImageParent, 5);
        sViewsWithIds.put(R.id.logOutParent, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the LinearLayout root at 0, the three bound views at 1 to 3 and the id-mapped
        // views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CardView) bindings[6]
            , (ImageView) bindings[1]
            , (CardView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views carried tags only so they could be found; clearing the tags leaves them free
        // for other use.
        this.userImage.setTag(null);
        this.userMobileNumbe.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh, separate from bit 0 for a user change, although
                // executeBindings tests both with one mask.
                mDirtyFlags = 0x2L;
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
        // 9 is the variable id of user
        if (9 == variableId) {
            setUser((AuthenticationResponse.Data) variable);
        }
        else {
            // Any other id reports false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable AuthenticationResponse.Data User) {
        // The field is stored before the flag is set, so the pass requested below reads this
        // record.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that user changed; requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setUser that arrives during the view
            // updates sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationResponse.Data user = mUser;
        String userFirstnameuserLastname = null;
        String userLastname = null;
        String userImage = null;
        String userMobile = null;
        String userFirstname = null;

        // 0x3 covers bit 0 (user changed) and bit 1 (full refresh); either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every read value stays null and is passed to the views as null.
                if (user != null) {
                    // read user.lastname
                    userLastname = user.getLastname();
                    // read user.image
                    userImage = user.getImage();
                    // read user.firstname
                    userFirstname = user.getFirstname();
                    // read user.mobile
                    userMobile = user.getMobile();
                }


                // read (user.firstname) + (user.lastname)
                userFirstnameuserLastname = (userFirstname) + (userLastname);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up from the image view's context on each pass and
            // handed to loadImage along with the image string.
            BindingAdapter.loadImage(this.userImage, userImage, AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.profile_placeholder));
            TextViewBindingAdapter.setText(this.userMobileNumbe, userMobile);
            TextViewBindingAdapter.setText(this.userName, userFirstnameuserLastname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
