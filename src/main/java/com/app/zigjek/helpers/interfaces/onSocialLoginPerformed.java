/*
 * Generic callback passing result data of type T with a login type string.
 */
package com.app.zigjek.helpers.interfaces;

public interface onSocialLoginPerformed<T> {
    void onSuccess(T data, String loginType);
}
