package com.app.zigjek.model.apiresponsemodel.homeresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * type is "web" (opens webUrl) or "category" (opens categoryId).
 */
data class Banner(
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("webUrl")
    var webUrl: String? = null,
    @SerializedName("categoryId")
    var categoryId: Int = 0,
    @SerializedName("hasSubCategory")
    var hasSubCategory: String? = null
)
