/*
 * Describes one saved card as the JSON reports it, and Gson fills each field from its snake_case
 * key, leaving missing ones null. Instances make up the card lists held by both GetMyCardsList and
 * AddNewCardList.
 */
package com.app.foodappuser.Modules.Eatoo.Model.Response.Cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMyCardsDetailsList {

    /**
     * Address fields are typed Any?, so a JSON string, number or null is accepted, and Gson yields
     * numbers here as Double.
     */
    @SerializedName("address_city")
    @Expose
    val addressCity: Any? = null

    @SerializedName("address_country")
    @Expose
    val addressCountry: Any? = null

    @SerializedName("address_line1")
    @Expose
    val addressLine1: Any? = null

    @SerializedName("address_line1_check")
    @Expose
    val addressLine1Check: Any? = null

    @SerializedName("address_line2")
    @Expose
    val addressLine2: Any? = null

    @SerializedName("address_state")
    @Expose
    val addressState: Any? = null

    @SerializedName("address_zip")
    @Expose
    val addressZip: Any? = null

    @SerializedName("address_zip_check")
    @Expose
    val addressZipCheck: Any? = null

    @SerializedName("brand")
    @Expose
    val brand: String? = null

    @SerializedName("country")
    @Expose
    val country: String? = null

    @SerializedName("customer")
    @Expose
    val customer: String? = null

    @SerializedName("cvc_check")
    @Expose
    val cvcCheck: String? = null

    @SerializedName("dynamic_last4")
    @Expose
    val dynamicLast4: Any? = null

    @SerializedName("exp_month")
    @Expose
    val expMonth: Int? = null

    @SerializedName("exp_year")
    @Expose
    val expYear: Int? = null

    @SerializedName("fingerprint")
    @Expose
    val fingerprint: String? = null

    @SerializedName("funding")
    @Expose
    val funding: String? = null

    @SerializedName("id")
    @Expose
    val id: String? = null

    @SerializedName("last4")
    @Expose
    val last4: String? = null

    /**
     * Backticks let the Kotlin keyword object serve as the property name for the object key.
     */
    @SerializedName("object")
    @Expose
    val `object`: String? = null


    /**
     * The only field without annotations and with a setter; it starts false.
     */
    var isCardSelected: Boolean = false
}
