/*
 * The provider block of a booking reply. Its three strings default to empty, so a missing key
 * gives "" rather than null.
 */
package com.app.zigjek.model.apiresponsemodel.bookingdetailresponse

import com.google.gson.annotations.SerializedName

data class ProviderInfo(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("image")
    var image: String = ""
)
