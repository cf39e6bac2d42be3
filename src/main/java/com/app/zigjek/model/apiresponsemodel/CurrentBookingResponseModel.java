/*
 * Maps the current-booking reply into an error flag, a message and one Data node. Data and its
 * nested ProviderInfo are both Parcelable, so a booking can travel in a Bundle or Intent. Data
 * writes ProviderInfo with writeParcelable, which nests the provider's strings inside the
 * booking's parcel. Every booking value, the amount included, is a String.
 */
package com.app.zigjek.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of GET_CURRENT_BOOKING: the user's booking in progress with its provider. Its status is
 * "searching" (waiting for a driver), "accepted" (a driver is coming) or "completed" (finished and
 * not yet rated).
 */
public class CurrentBookingResponseModel {

    private Boolean error;
    private String msg;
    /**
     * Null when the reply has no data, so check it before calling getStatus or any other getter.
     */
    private Data data;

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

    public Data getData() {
        return data;
    }

    public static class Data implements Parcelable {
        private String id;
        private String fromLocation;
        private String toLocation;
        /**
         * A String, not a number, so the caller must parse it before any arithmetic.
         */
        private String totalAmt;
        private String rideName;
        private String rideImage;
        private String status;
        private ProviderInfo providerInfo;

        /**
         * The no-argument constructor lets a Data be built without a Parcel.
         */
        public Data() {
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them. A new field must be
         * added at the same position in both methods, or every later field is read into the wrong
         * slot.
         */
        protected Data(Parcel in) {
            id = in.readString();
            fromLocation = in.readString();
            toLocation = in.readString();
            totalAmt = in.readString();
            rideName = in.readString();
            rideImage = in.readString();
            status = in.readString();
            // The ProviderInfo class loader is passed so the nested type can be resolved. If null
            // was written, readParcelable returns null.
            providerInfo = in.readParcelable(ProviderInfo.class.getClassLoader());
        }

        /**
         * Android calls this to rebuild Data from a Parcel. It must be public static final and
         * named CREATOR.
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
            dest.writeString(id);
            dest.writeString(fromLocation);
            dest.writeString(toLocation);
            dest.writeString(totalAmt);
            dest.writeString(rideName);
            dest.writeString(rideImage);
            dest.writeString(status);
            // When providerInfo is null, this writes a null marker, which the Parcel constructor
            // reads back as null.
            dest.writeParcelable(providerInfo, flags);
        }

        public String getId() {
            return id;
        }

        public String getFromLocation() {
            return fromLocation;
        }

        public String getToLocation() {
            return toLocation;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getRideName() {
            return rideName;
        }

        public String getRideImage() {
            return rideImage;
        }

        public String getStatus() {
            return status;
        }

        public ProviderInfo getProviderInfo() {
            return providerInfo;
        }
    }

    public static class ProviderInfo implements Parcelable {
        private String firstName;
        private String lastName;
        private String image;
        private String vehicleName;
        private String vehicleNumber;

        public ProviderInfo() {
        }

        /**
         * Reads in the same order that writeToParcel below writes: first name, last name, image,
         * vehicle name, vehicle number.
         */
        protected ProviderInfo(Parcel in) {
            firstName = in.readString();
            lastName = in.readString();
            image = in.readString();
            vehicleName = in.readString();
            vehicleNumber = in.readString();
        }

        public static final Creator<ProviderInfo> CREATOR = new Creator<ProviderInfo>() {
            @Override
            public ProviderInfo createFromParcel(Parcel in) {
                return new ProviderInfo(in);
            }

            @Override
            public ProviderInfo[] newArray(int size) {
                return new ProviderInfo[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(image);
            dest.writeString(vehicleName);
            dest.writeString(vehicleNumber);
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImage() {
            return image;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }
    }
}
