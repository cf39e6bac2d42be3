/*
 * Carries a rating and its review total, both kept as strings rather than numbers.
 */
package com.app.zigjek.model.apiresponsemodel.landingresponsemodel

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("rating")
    var rating: String? = "",
    @SerializedName("totalReview")
    var totalReview: String? = ""
)
