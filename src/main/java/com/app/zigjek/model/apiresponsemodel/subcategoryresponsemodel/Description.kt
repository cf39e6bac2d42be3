package com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * One highlight line of a subcategory card.
 */
data class Description(
    @SerializedName("text")
    var text: String? = ""
)
