/*
 * Wraps the wallet payload with an error flag and message; defaults keep every field non-null.
 */
package com.app.foodappuser.Model.Response.WalletReponse

import com.google.gson.annotations.SerializedName

data class WalletResponseModel(

	@field:SerializedName("data")
	var data: Data = Data(),

	@field:SerializedName("error")
	var error: Boolean = false,

	@field:SerializedName("msg")
	var msg: String = ""
)
