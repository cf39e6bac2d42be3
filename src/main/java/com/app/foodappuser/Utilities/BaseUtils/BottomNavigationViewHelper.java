/*
 * Labelled mode shows every item's text, not only the selected item's. Turning off horizontal
 * translation stops items from sliding when the selection changes.
 */
package com.app.foodappuser.Utilities.BaseUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Keeps every item of the bottom navigation the same size, each with its label.
 */
public class BottomNavigationViewHelper {
    public static void removeShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
