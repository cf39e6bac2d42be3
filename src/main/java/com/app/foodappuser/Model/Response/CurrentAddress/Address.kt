/*
 * Gson model of a saved address, holding its coordinates, flat number, landmark, type and owning
 * user id.
 */
package com.app.foodappuser.Model.Response.CurrentAddress

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any key missing from the
 * JSON keeps these values; a missing coordinate therefore reads as 0.0.
 */
data class Address(@SerializedName("currentAddress") var currentAddress: Int = 0,
                   @SerializedName("fullAddress") var fullAddress: String = "",
                   @SerializedName("houseFlatNo") var houseFlatNo: String = "",
                   @SerializedName("id") var id: Int = 0,
                   @SerializedName("landMark") var landMark: String = "",
                   @SerializedName("latitude") var latitude: Double = 0.0,
                   @SerializedName("location") var location: String = "",
                   @SerializedName("longitude") var longitude: Double = 0.0,
                   @SerializedName("type") var type: String = "",
                   @SerializedName("userId") var userId: Int = 0)
