/*
 * Holds one booking's detail payload as Gson reads it from JSON, binding each property to the key
 * in its SerializedName annotation; the nested provider, time slot, receipt, service and add-on
 * values are read into their own types.
 */
package com.app.zigjek.model.apiresponsemodel.bookingdetailresponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults: empty strings, zero id, empty lists. The Any? fields accept
 * any JSON shape, so Gson gives a String, a Double for a number, a map for an object, or null.
 */
data class Data(
    @SerializedName("bookingDate")
    var bookingDate: String = "",
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("createdTime")
    var createdTime: String = "",
    @SerializedName("destinyLat")
    var destinyLat: String = "",
    @SerializedName("destinyLong")
    var destinyLong: String = "",
    @SerializedName("fromLocation")
    var fromLocation: Any? = Any(),
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("isActive")
    var isActive: String = "",
    @SerializedName("orderRefferenceID")
    var orderRefferenceID: String = "",
    @SerializedName("paymentMode")
    var paymentMode: String = "",
    @SerializedName("providerInfo")
    var providerInfo: ProviderInfo = ProviderInfo(),
    @SerializedName("receipt")
    var receipt: List<Receipt> = listOf(),
    @SerializedName("serviceAddonsList")
    var serviceAddonsList: List<ServiceAddons> = listOf(),
    @SerializedName("serviceEndImage")
    var serviceEndImage: String = "",
    @SerializedName("serviceList")
    var serviceList: List<Service> = listOf(),
    @SerializedName("serviceStartImage")
    var serviceStartImage: String = "",
    @SerializedName("sourceLat")
    var sourceLat: Any? = Any(),
    @SerializedName("sourceLong")
    var sourceLong: Any? = Any(),
    @SerializedName("status")
    var status: String = "",
    @SerializedName("timeSlot")
    var timeSlot: TimeSlot = TimeSlot(),
    @SerializedName("toLocation")
    var toLocation: String = "",
    @SerializedName("totalAmt")
    var totalAmt: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("vehicleName")
    var vehicleName: String = ""
)
