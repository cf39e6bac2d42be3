/*
 * Callback with no arguments; ChangeLanguageDialog calls it after its update button is pressed.
 */
package com.app.zigjek.helpers.interfaces;

public interface DialogChanged {
    void onLanguageChanged();
}
