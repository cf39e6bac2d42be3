package com.app.zigjek.model.apiresponsemodel.bookingdetailresponse

import com.google.gson.annotations.SerializedName

/**
 * A booked service; price is the price of one.
 */
data class Service(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("qty")
    var qty: Int = 0,
    @SerializedName("price")
    var price: String = "0",
    @SerializedName("currencyType")
    var currencyType: String = ""
)
