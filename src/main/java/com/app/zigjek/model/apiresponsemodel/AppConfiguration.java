/*
 * Holds the configuration reply: an error flag and message, then a Data node with an AuthConfig, a
 * currency list and a slider list. Only the top-level flag and message have setters; the nested
 * values are reached through getters alone. Slider is the only Parcelable type here, so slides can
 * be put into a Bundle or Intent.
 */
package com.app.zigjek.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Server configuration: auth settings, currencies and the onboarding slides.
 */
public class AppConfiguration {

    private boolean error;
    private String msg;
    /**
     * Null when the reply carries no data object, so check it before reading authConfig, currency
     * or slider.
     */
    private Data data;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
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

    public static class Data {
        private AuthConfig authConfig;
        private List<Currency> currency;
        private List<Slider> slider;

        public AuthConfig getAuthConfig() {
            return authConfig;
        }

        public List<Currency> getCurrency() {
            return currency;
        }

        public List<Slider> getSlider() {
            return slider;
        }
    }

    public static class AuthConfig {
        /**
         * Every auth setting, the OTP timer included, is kept as a String; any numeric use needs
         * parsing by the caller.
         */
        private String auth_type;
        private String otp_timer;
        private String map_api_key;
        private String stripe_public;

        public String getAuth_type() {
            return auth_type;
        }

        public String getOtp_timer() {
            return otp_timer;
        }

        public String getMap_api_key() {
            return map_api_key;
        }

        public String getStripe_public() {
            return stripe_public;
        }
    }

    public static class Currency {
        private String currencySymbol;

        public String getCurrencySymbol() {
            return currencySymbol;
        }
    }

    public static class Slider implements Parcelable {
        private String title;
        private String description;
        private String image;

        /**
         * Reads the three strings in the same order that writeToParcel writes them: title,
         * description, image. Changing one order without the other mixes up the fields.
         */
        protected Slider(Parcel in) {
            title = in.readString();
            description = in.readString();
            image = in.readString();
        }

        /**
         * Required by Parcelable. Android uses it to rebuild Slider objects and arrays from a
         * Parcel.
         */
        public static final Creator<Slider> CREATOR = new Creator<Slider>() {
            @Override
            public Slider createFromParcel(Parcel in) {
                return new Slider(in);
            }

            @Override
            public Slider[] newArray(int size) {
                return new Slider[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(image);
        }
    }
}
