/*
 * Saved-address row actions: remove or edit the given Address.
 */
package com.app.foodappuser.Utilities.InterFaces;

import com.app.foodappuser.Model.Response.GetSavedAddressResponse.Address;

public interface ManageAdapterInterface {
    void removeAddress(Address address);

    void editAddress(Address address);
}
