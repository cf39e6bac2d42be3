/*
 * A landing extra item with an icon and its text, both nullable strings that default to empty.
 */
package com.app.zigjek.model.apiresponsemodel.landingresponsemodel

import com.google.gson.annotations.SerializedName

data class CategoryExtra(
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("text")
    var text: String? = ""
)
