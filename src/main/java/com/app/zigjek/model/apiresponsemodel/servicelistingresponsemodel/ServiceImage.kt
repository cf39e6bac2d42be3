package com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * A picture or video of a service; type is "IMAGE" or "VIDEO".
 */
data class ServiceImage(
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
