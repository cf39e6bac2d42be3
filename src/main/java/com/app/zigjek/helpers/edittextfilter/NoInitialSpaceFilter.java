/*
 * Input filter that rejects any edit inserting a space character at the very start of the text.
 */
package com.app.zigjek.helpers.edittextfilter;

import android.text.InputFilter;
import android.text.Spanned;

public class NoInitialSpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only edits starting at position 0 are checked, and any space in the inserted text
        // counts, so pasting "a b" at the start inserts nothing.
        if (dstart == 0) {
            for (int i = start; i < end; i++) {
                if (Character.isSpaceChar(source.charAt(i))) {
                    return "";
                }
            }
        }
        return null;
    }
}
