/*
 * Position callback; ChangeLanguageDialog uses it to index its language rows.
 */
package com.app.zigjek.helpers.interfaces;

public interface onClickListener {
    void onClicked(int position);

}
