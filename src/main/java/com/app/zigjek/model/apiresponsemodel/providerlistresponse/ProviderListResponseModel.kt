package com.app.zigjek.model.apiresponsemodel.providerlistresponse

import com.google.gson.annotations.SerializedName

/**
 * One page of the providers of a category or subcategory; an empty page is the end of the list.
 */
data class ProviderListResponseModel(
    @SerializedName("data")
    var data: List<Data> = listOf(),
    @SerializedName("error")
    var error: Boolean? = false,
    @SerializedName("msg")
    var msg: String? = ""
)
