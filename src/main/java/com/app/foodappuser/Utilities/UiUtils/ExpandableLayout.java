/*
 * The expansion state is just visibility, with VISIBLE meaning open. A setVisibility call from
 * outside therefore changes what isExpanded reports too.
 */
package com.app.foodappuser.Utilities.UiUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical layout that opens and closes its content on each toggle; it starts closed.
 */
public class ExpandableLayout extends LinearLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void toggleExpansion() {
        // There is no animation; the content appears or disappears at once.
        setVisibility(isExpanded() ? GONE : VISIBLE);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }
}
