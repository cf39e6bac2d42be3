package com.app.zigjek.model.apiresponsemodel.homeresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * One titled row of services; color is a "#RRGGBB" string for the title.
 */
data class ServiceList(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("color")
    var color: String? = "",
    @SerializedName("data")
    var data: List<Datum>? = listOf()
)
