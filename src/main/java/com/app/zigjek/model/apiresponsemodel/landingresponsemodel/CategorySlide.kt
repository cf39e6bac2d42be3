/*
 * A landing slide with an image and its text, both nullable strings that default to empty.
 */
package com.app.zigjek.model.apiresponsemodel.landingresponsemodel

import com.google.gson.annotations.SerializedName

data class CategorySlide(
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("text")
    var text: String? = ""
)
