/*
 * Three strings that Gson copies from the outletDetails object of the cart response. Each is null
 * when omitted, and nothing here formats or checks them.
 */
package com.app.foodappuser.Model.Response.ViewCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletDetails {
	@Expose
	@SerializedName("outletName")
	private String outletName;

	@Expose
	@SerializedName("outletArea")
	private String outletArea;

	@Expose
	@SerializedName("outletImage")
	private String outletImage;

	public String getOutletName() {
		return outletName;
	}

	public void setOutletName(String outletName) {
		this.outletName = outletName;
	}

	public String getOutletArea() {
		return outletArea;
	}

	public void setOutletArea(String outletArea) {
		this.outletArea = outletArea;
	}

	public String getOutletImage() {
		return outletImage;
	}

	public void setOutletImage(String outletImage) {
		this.outletImage = outletImage;
	}
}
