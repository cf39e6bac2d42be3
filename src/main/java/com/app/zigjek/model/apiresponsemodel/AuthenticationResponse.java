/*
 * Maps the sign-in reply: a Boolean error flag, a message, and a Data node holding the token and
 * the user's profile fields, all as strings.
 */
package com.app.zigjek.model.apiresponsemodel;

/**
 * Reply of every sign-in call: the signed-in user with its access token.
 */
public class AuthenticationResponse {

    /**
     * A boxed Boolean, so it is null when the reply omits the flag; unboxing it in an if then
     * throws NullPointerException.
     */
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

    public static class Data {
        private String token;
        private String firstname;
        private String lastname;
        private String email;
        private String mobile;
        /**
         * Kept apart from mobile, so a full number needs both values.
         */
        private String countryCode;
        private String image;

        public String getToken() {
            return token;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getImage() {
            return image;
        }
    }
}
