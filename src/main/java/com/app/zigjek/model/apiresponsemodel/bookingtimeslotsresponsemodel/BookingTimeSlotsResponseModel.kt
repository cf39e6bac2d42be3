package com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * The booking time slots of each weekday.
 */
data class BookingTimeSlotsResponseModel(
    @SerializedName("data")
    var data: List<Data> = listOf(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("msg")
    var msg: String? = ""
)
