/*
 * One provider on a list page. When the keys are missing, id defaults to 0 and rating to the
 * string "0", so a missing rating still parses as 0.
 */
package com.app.zigjek.model.apiresponsemodel.providerlistresponse

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("rating")
    var rating: String = "0"
)
