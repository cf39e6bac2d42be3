package com.app.zigjek.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of GET_CURRENT_BOOKING: the user's booking in progress with its provider.
 */
public class CurrentBookingResponseModel {

    private Boolean error;
    private String msg;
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
        private String totalAmt;
        private String rideName;
        private String rideImage;
        private ProviderInfo providerInfo;

        public Data() {
        }

        protected Data(Parcel in) {
            id = in.readString();
            fromLocation = in.readString();
            toLocation = in.readString();
            totalAmt = in.readString();
            rideName = in.readString();
            rideImage = in.readString();
            providerInfo = in.readParcelable(ProviderInfo.class.getClassLoader());
        }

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

        public ProviderInfo getProviderInfo() {
            return providerInfo;
        }
    }

    public static class ProviderInfo implements Parcelable {
        private String firstName;
        private String lastName;
        private String image;

        public ProviderInfo() {
        }

        protected ProviderInfo(Parcel in) {
            firstName = in.readString();
            lastName = in.readString();
            image = in.readString();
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(image);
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
    }
}
