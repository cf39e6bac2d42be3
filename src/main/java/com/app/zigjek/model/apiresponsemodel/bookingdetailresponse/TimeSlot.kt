/*
 * The booked slot's from and to times, both empty strings when the reply omits them.
 */
package com.app.zigjek.model.apiresponsemodel.bookingdetailresponse

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("from")
    var from: String = "",
    @SerializedName("to")
    var to: String = ""
)
