package com.app.zigjek.model.apiresponsemodel.addonresponse

import com.google.gson.annotations.SerializedName

/**
 * The add-ons of a category; the first one's type says whether they are check boxes or radio buttons.
 */
data class AddOnsResponseModel(
    @SerializedName("data")
    var data: List<Data> = listOf(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("msg")
    var msg: String? = ""
)
