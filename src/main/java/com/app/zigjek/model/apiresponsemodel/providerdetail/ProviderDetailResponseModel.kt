package com.app.zigjek.model.apiresponsemodel.providerdetail

import com.google.gson.annotations.SerializedName

/**
 * A provider's profile and reviews.
 */
data class ProviderDetailResponseModel(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("msg")
    var msg: String? = ""
)
