/*
 * Wraps one message string, stored by the constructor and returned by getMessage.
 */
package com.app.foodappuser.Utilities.BaseUtils;

public class onMessageFetched {
    String message;

    public String getMessage() {
        return message;
    }

    public onMessageFetched(String message) {
        this.message = message;
    }
}
