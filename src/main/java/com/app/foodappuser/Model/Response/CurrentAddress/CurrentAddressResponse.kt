/*
 * Gson wrapper pairing one Address with an error flag and message; a missing address key leaves an
 * empty default Address.
 */
package com.app.foodappuser.Model.Response.CurrentAddress

import com.google.gson.annotations.SerializedName

data class CurrentAddressResponse(
    @SerializedName("address") var address: Address = Address(),
    @SerializedName("error") var error: Boolean = false,
    @SerializedName("errorMessage") var errorMessage: String = ""
)
