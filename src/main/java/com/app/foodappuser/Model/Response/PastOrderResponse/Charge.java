/*
 * One key/value line of an order's charges, both as display strings. It is Serializable so it can
 * travel inside OrderDetails.
 */
package com.app.foodappuser.Model.Response.PastOrderResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Charge implements Serializable {
	/**
	 * Both values are text, so summing charges needs parsing of displayValue.
	 */
	@Expose
	@SerializedName("displayKey")
	private String displayKey;

	@Expose
	@SerializedName("displayValue")
	private String displayValue;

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
}
