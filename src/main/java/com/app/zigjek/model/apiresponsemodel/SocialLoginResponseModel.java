/*
 * Carries a sign-in profile of five strings (id, first_name, last_name, email, image) between
 * Android components as a Parcelable. The fields are set through setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel stores values without keys. The platform calls CREATOR to rebuild single instances and
 * arrays.
 */
package com.app.zigjek.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profile from a Google or Facebook sign-in (Facebook's keys: id, first_name, last_name, email).
 */
public class SocialLoginResponseModel implements Parcelable {

    private String id;
    private String first_name;
    private String last_name;
    private String email;
    private String image;

    /**
     * Leaves every field null, for callers that fill the profile through the setters.
     */
    public SocialLoginResponseModel() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. A new field must be added
     * at the same position in both methods, or every later value shifts into the wrong field.
     */
    protected SocialLoginResponseModel(Parcel in) {
        id = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        email = in.readString();
        image = in.readString();
    }

    /**
     * Android looks this public static field up by the name CREATOR when it unparcels the object,
     * for example from an Intent extra.
     */
    public static final Creator<SocialLoginResponseModel> CREATOR = new Creator<SocialLoginResponseModel>() {
        @Override
        public SocialLoginResponseModel createFromParcel(Parcel in) {
            return new SocialLoginResponseModel(in);
        }

        @Override
        public SocialLoginResponseModel[] newArray(int size) {
            return new SocialLoginResponseModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset fields survive the
        // round trip unchanged.
        dest.writeString(id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(email);
        dest.writeString(image);
    }
}
