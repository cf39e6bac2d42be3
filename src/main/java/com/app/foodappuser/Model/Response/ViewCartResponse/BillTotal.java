/*
 * One row of the cart bill, held in Dishes.billTotals. displayKey and displayValue are ready-made
 * label and text, while netAmount is the numeric amount.
 */
package com.app.foodappuser.Model.Response.ViewCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillTotal {
	@Expose
	@SerializedName("displayKey")
	private String displayKey;

	@Expose
	@SerializedName("displayValue")
	private String displayValue;

	/**
	 * A Double, so a row without a netAmount key holds null.
	 */
	@Expose
	@SerializedName("netAmount")
	private Double netAmount;

	public String getDisplayKey() {
		return displayKey;
	}

	public void setDisplayKey(String displayKey) {
		this.displayKey = displayKey;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public Double getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(Double netAmount) {
		this.netAmount = netAmount;
	}
}
