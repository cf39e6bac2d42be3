package com.app.foodappuser.Utilities.UiUtils;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps the banner carousel to the nearest banner.
 */
public class MyLinearSnapHelper extends LinearSnapHelper {
}
