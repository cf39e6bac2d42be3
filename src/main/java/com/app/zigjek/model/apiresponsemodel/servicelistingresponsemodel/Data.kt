package com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * One service; cartCount is not sent by the server but set from the saved cart.
 */
data class Data(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("subTitle")
    var subTitle: String? = "",
    @SerializedName("duration")
    var duration: String? = "",
    @SerializedName("price")
    var price: String? = "",
    @SerializedName("slashPrice")
    var slashPrice: String? = "",
    @SerializedName("currencyType")
    var currencyType: String? = "",
    @SerializedName("limit")
    var limit: Int? = 0,
    @SerializedName("description")
    var description: List<String>? = listOf(),
    @SerializedName("serviceImage")
    var serviceImage: List<ServiceImage>? = listOf(),
    var cartCount: Int = 0
)
