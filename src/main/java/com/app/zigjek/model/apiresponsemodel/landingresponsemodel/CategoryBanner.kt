/*
 * A landing banner with a file path and caption text, both nullable strings that default to empty.
 */
package com.app.zigjek.model.apiresponsemodel.landingresponsemodel

import com.google.gson.annotations.SerializedName

data class CategoryBanner(
    @SerializedName("filePath")
    var filePath: String? = "",
    @SerializedName("text")
    var text: String? = ""
)
