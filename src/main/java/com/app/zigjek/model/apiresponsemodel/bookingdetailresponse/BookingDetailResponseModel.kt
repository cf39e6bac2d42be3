package com.app.zigjek.model.apiresponsemodel.bookingdetailresponse

import com.google.gson.annotations.SerializedName

/**
 * A service booking. Check error before reading data.
 */
data class BookingDetailResponseModel(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("msg")
    var msg: String? = ""
)
