package com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * One weekday ("Mon", "Tue" ...) and its slots.
 */
data class Data(
    @SerializedName("day")
    var day: String = "",
    @SerializedName("time")
    var time: List<Time> = listOf()
)
