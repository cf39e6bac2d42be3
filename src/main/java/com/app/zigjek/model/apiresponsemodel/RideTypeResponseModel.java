/*
 * Maps the ride types reply into a list of Data items. Each Data extends BaseObservable, so its
 * two @Bindable properties, the display image URL and the selected flag, push changes to bound
 * views when set through their setters. The other fields are read-only. Data is also Parcelable,
 * and its selected state and current display URL travel with it.
 */
package com.app.zigjek.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.app.zigjek.BR;

import java.util.List;

/**
 * Reply of the available ride types call; each ride is observed by its list item binding.
 */
public class RideTypeResponseModel {

    private Boolean error;
    private String msg;
    /**
     * No default list, so this is null when the reply has no data.
     */
    private List<Data> data;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data extends BaseObservable implements Parcelable {
        private String name;
        private int capacity;
        private String iconactive;
        /**
         * Changed at runtime through its setter, which notifies bindings; assigning the field
         * directly would leave bound views stale.
         */
        private String imageUrltoDisplay;
        private String shortdesc;
        private String longdesc;
        private String pricetext;
        private String waitingcharge;
        /**
         * Defaults to false; the selection state is changed only through setSelected.
         */
        private boolean selected;

        public Data() {
        }

        protected Data(Parcel in) {
            name = in.readString();
            capacity = in.readInt();
            iconactive = in.readString();
            imageUrltoDisplay = in.readString();
            shortdesc = in.readString();
            longdesc = in.readString();
            pricetext = in.readString();
            waitingcharge = in.readString();
            // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads
            // back as true.
            selected = in.readByte() != 0;
        }

        /**
         * Android uses this to rebuild items from a Parcel. Listeners registered on an item are
         * not parcelled, so a rebuilt item starts with no bound views.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(capacity);
            dest.writeString(iconactive);
            dest.writeString(imageUrltoDisplay);
            dest.writeString(shortdesc);
            dest.writeString(longdesc);
            dest.writeString(pricetext);
            dest.writeString(waitingcharge);
            // Must stay last to match the constructor, which reads this byte after waitingcharge.
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        public String getName() {
            return name;
        }

        public int getCapacity() {
            return capacity;
        }

        public String getIconactive() {
            return iconactive;
        }

        @Bindable
        public String getImageUrltoDisplay() {
            return imageUrltoDisplay;
        }

        public void setImageUrltoDisplay(String imageUrltoDisplay) {
            this.imageUrltoDisplay = imageUrltoDisplay;
            // BR.imageUrltoDisplay is generated from the @Bindable getter, so renaming the getter
            // renames this constant.
            notifyPropertyChanged(BR.imageUrltoDisplay);
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public String getLongdesc() {
            return longdesc;
        }

        public String getPricetext() {
            return pricetext;
        }

        public String getWaitingcharge() {
            return waitingcharge;
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // Notifies only this item's bindings; clearing the other items' selection is left to
            // the caller.
            notifyPropertyChanged(BR.selected);
        }
    }
}
