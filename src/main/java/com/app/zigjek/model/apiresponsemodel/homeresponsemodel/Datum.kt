package com.app.zigjek.model.apiresponsemodel.homeresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * One service tile; type is "food", "taxi" or "Service".
 */
data class Datum(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("hasSubCategory")
    var hasSubCategory: Int? = null
)
