/*
 * The body of the home content reply: banners and service rows. Both are nullable lists that start
 * empty but become null if the reply sends null.
 */
package com.app.zigjek.model.apiresponsemodel.homeresponsemodel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("banner")
    var banner: List<Banner>? = listOf(),
    @SerializedName("serviceList")
    var serviceList: List<ServiceList>? = listOf()
)
