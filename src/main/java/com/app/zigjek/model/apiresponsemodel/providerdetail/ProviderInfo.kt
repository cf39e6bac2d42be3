/*
 * The fields of a provider profile. rating is a string that defaults to "0", so it must be parsed,
 * for example with toFloat(), before numeric use, and a blank value throws.
 */
package com.app.zigjek.model.apiresponsemodel.providerdetail

import com.google.gson.annotations.SerializedName

data class ProviderInfo(
    @SerializedName("image")
    var image: String = "",
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("rating")
    var rating: String = "0",
    @SerializedName("about")
    var about: String = ""
)
