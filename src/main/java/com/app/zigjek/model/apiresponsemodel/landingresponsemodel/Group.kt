/*
 * Describes one entry of the landing payload's groupList, with its id, image and name.
 */
package com.app.zigjek.model.apiresponsemodel.landingresponsemodel

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("name")
    var name: String? = ""
)
