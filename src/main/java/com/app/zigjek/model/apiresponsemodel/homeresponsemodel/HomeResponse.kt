package com.app.zigjek.model.apiresponsemodel.homeresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * The dashboard home content. Check error before reading data.
 */
data class HomeResponse(
    @SerializedName("data")
    var data: Data? = Data(),
    @SerializedName("error")
    var error: Boolean? = false,
    @SerializedName("msg")
    var msg: String? = ""
)
