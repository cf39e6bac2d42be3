/*
 * Click callback that passes an integer id to onClickItem.
 */
package com.app.zigjek.helpers.interfaces;

public interface LandingPageClickInterface {
    void onClickItem(int id);
}
