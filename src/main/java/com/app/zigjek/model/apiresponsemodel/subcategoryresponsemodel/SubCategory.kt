package com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * One subcategory with an id, a name, an image and highlight lines. Every property is nullable, so
 * an explicit null in the reply gets through despite the defaults, and each read needs a null
 * check.
 */
data class SubCategory(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("subCategoryName")
    var subCategoryName: String? = "",
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("description")
    var description: List<Description>? = listOf()
)
