/*
 * Decodes the tax setting reply. Every property has a default, so a reply with missing keys still
 * yields error false and a Data whose percentage is 0.
 */
package com.app.zigjek.model.apiresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * The tax rate (percent) added to a service booking.
 */
data class TaxConfigResponseModel(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("msg")
    var msg: String? = ""
) {
    data class Data(
        @SerializedName("percentage")
        var percentage: Int = 0
    )
}
