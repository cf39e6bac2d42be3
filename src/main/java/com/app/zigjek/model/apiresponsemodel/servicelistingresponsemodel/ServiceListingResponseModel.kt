package com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * The services of one group or subcategory.
 */
data class ServiceListingResponseModel(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("error")
    var error: Boolean?,
    @SerializedName("msg")
    var msg: String?
)
