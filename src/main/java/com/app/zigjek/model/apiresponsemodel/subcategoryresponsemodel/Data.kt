/*
 * The body of the subcategory reply: the row layout name and the subcategory list, both nullable
 * and empty when the keys are absent.
 */
package com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("viewType")
    var viewType: String? = "",
    @SerializedName("subCategoryList")
    var subCategoryList: List<SubCategory>? = listOf()
)
