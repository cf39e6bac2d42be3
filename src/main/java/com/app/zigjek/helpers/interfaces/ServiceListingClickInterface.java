/*
 * Callbacks for adding an item with its charge, option text, count and unit, or removing one.
 */
package com.app.zigjek.helpers.interfaces;

public interface ServiceListingClickInterface {
    public void onItemAdded(int serviceId, int category, double serviceCharge, String radioButtonSelectedText, int plusCount, String unit);

    public void onItemRemoved(int serviceId, int category);
}
