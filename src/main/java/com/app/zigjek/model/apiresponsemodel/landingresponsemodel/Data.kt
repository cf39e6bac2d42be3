/*
 * Holds the landing payload's section lists, each filled by Gson from the JSON key named in its
 * annotation.
 */
package com.app.zigjek.model.apiresponsemodel.landingresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep their empty defaults, but an explicit JSON null still yields
 * null.
 */
data class Data(
    @SerializedName("categoryBanner")
    var categoryBanner: List<CategoryBanner>? = listOf(),
    @SerializedName("categoryExtras")
    var categoryExtras: List<CategoryExtra>? = listOf(),
    @SerializedName("categorySlide")
    var categorySlide: List<CategorySlide>? = listOf(),
    @SerializedName("groupList")
    var groupList: List<Group>? = listOf(),
    @SerializedName("rating")
    var rating: List<Rating>? = listOf(),
    @SerializedName("viewType")
    var viewType: String? = ""
)
