/*
 * Name and display text of a tax, parsed by Gson. The JSON key is spelled dishplayTax: renaming
 * the Java field is harmless, but changing the SerializedName breaks parsing.
 */
package com.app.foodappuser.Model.Response.ViewCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tax {
	@Expose
	@SerializedName("taxName")
	private String taxName;

	@Expose
	@SerializedName("dishplayTax")
	private String dishplayTax;

	public String getTaxName() {
		return taxName;
	}

	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}

	public String getDishplayTax() {
		return dishplayTax;
	}

	public void setDishplayTax(String dishplayTax) {
		this.dishplayTax = dishplayTax;
	}
}
