/*
 * Wraps the landing response: data holds the sections, with the error flag and msg alongside.
 */
package com.app.zigjek.model.apiresponsemodel.landingresponsemodel

import com.google.gson.annotations.SerializedName

data class LandingPageResponseModel(
    @SerializedName("data")
    var data: Data? = Data(),
    @SerializedName("error")
    var error: Boolean? = false,
    @SerializedName("msg")
    var msg: String? = ""
)
