/*
 * Gson target for a card-list reply whose cards arrive under the serviceDetails key; statusCode
 * stays -1 when the JSON leaves it out.
 */
package com.app.foodappuser.Modules.Eatoo.Model.Response.Cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNewCardList {

    @SerializedName("serviceDetails")
    @Expose
    var myCardsDetailList: ArrayList<GetMyCardsDetailsList>? = null

    @SerializedName("error")
    @Expose
    var error: Boolean? = false

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = ""

    @SerializedName("statusCode")
    @Expose
    var statusCode: Int? = -1
}
