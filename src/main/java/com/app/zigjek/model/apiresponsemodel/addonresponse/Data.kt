package com.app.zigjek.model.apiresponsemodel.addonresponse

import com.google.gson.annotations.SerializedName

/**
 * One add-on: type is "CHECKBOX" or "RADIO".
 */
data class Data(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("price")
    var price: String = ""
)
