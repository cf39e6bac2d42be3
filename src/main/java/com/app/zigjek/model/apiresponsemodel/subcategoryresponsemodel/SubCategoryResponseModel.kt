package com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * The subcategories of one category and the row layout ("card" or "list") to show them in.
 */
data class SubCategoryResponseModel(
    @SerializedName("data")
    var data: Data? = Data(),
    @SerializedName("error")
    var error: Boolean? = false,
    @SerializedName("msg")
    var msg: String? = ""
)
