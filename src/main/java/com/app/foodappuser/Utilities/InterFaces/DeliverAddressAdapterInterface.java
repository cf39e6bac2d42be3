/*
 * Passes back the id of the address picked in the delivery list.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface DeliverAddressAdapterInterface {
    void setAddressId(String addressId);
}
