/*
 * A provider profile plus its reviews. Because review is List<Any>, Gson decodes each entry as a
 * generic map, list, string, double or boolean.
 */
package com.app.zigjek.model.apiresponsemodel.providerdetail

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("providerInfo")
    var providerInfo: ProviderInfo = ProviderInfo(),
    @SerializedName("review")
    var review: List<Any> = listOf()
)
