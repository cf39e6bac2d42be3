package com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * A slot from and to ("HH:mm"); status, isActive and selected are not sent back with a booking.
 */
data class Time(
    @SerializedName("from")
    var from: String = "",
    @SerializedName("to")
    var to: String = "",
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("isActive")
    var isActive: Boolean? = null,
    @SerializedName("selected")
    var selected: Boolean? = null
)
