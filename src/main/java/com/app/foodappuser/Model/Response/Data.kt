/*
 * Gson model holding only a booking number string, which stays empty when its key is absent.
 */
package com.app.foodappuser.Model.Response

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("bookingNo") var bookingNo: String = "")
