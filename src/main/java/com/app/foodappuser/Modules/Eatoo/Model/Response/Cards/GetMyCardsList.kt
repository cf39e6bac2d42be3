/*
 * Gson target for a card-list reply with cards under the cardList key; unlike AddNewCardList,
 * error is non-null and defaults to false.
 */
package com.app.foodappuser.Modules.Eatoo.Model.Response.Cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMyCardsList {

    @SerializedName("error")
    @Expose
    var error: Boolean = false

    @SerializedName("cardList")
    @Expose
    var myCardsDetailList: ArrayList<GetMyCardsDetailsList>? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = ""

    @SerializedName("statusCode")
    @Expose
    var statusCode: Int? = -1
}
