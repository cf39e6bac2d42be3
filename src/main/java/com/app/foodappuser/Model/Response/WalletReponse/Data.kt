/*
 * Wallet payload that Gson maps from the JSON keys named in each SerializedName annotation.
 */
package com.app.foodappuser.Model.Response.WalletReponse

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("balance")
	var balance: String = "",

	@field:SerializedName("balanceTxt")
	var balanceTxt: String = "",

	@field:SerializedName("transaction")
	var transaction: List<Any> = listOf()
)
