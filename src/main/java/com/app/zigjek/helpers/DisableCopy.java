/*
 * An EditText subclass, built from a layout's attributes, whose text cannot be copied, cut or
 * pasted through the selection or insertion menus.
 */
package com.app.zigjek.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText (used for passwords) that offers no copy, cut or paste.
 */
public class DisableCopy extends AppCompatEditText {

    public DisableCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without long press, the usual gesture no longer offers the selection handles and menu.
        setLongClickable(false);
        // One callback serves both the selection and insertion modes. Returning false from
        // onCreateActionMode stops the mode, so no menu with copy, cut or paste ever opens.
        ActionMode.Callback noActions = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noActions);
        setCustomInsertionActionModeCallback(noActions);
    }
}
