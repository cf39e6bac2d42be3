/*
 * Describes one delivery option: an addressId String, the address type, the fullAddress text and
 * isDeliverable. isDeliverable is a boxed Boolean, so a missing key gives null. An if test on
 * getIsDeliverable() then throws NullPointerException when Java unboxes it.
 */
package com.app.foodappuser.Model.Response.ListDeliveryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAddress {
	@Expose
	@SerializedName("addressId")
	private String addressId;

	@Expose
	@SerializedName("type")
	private String type;

	@Expose
	@SerializedName("fullAddress")
	private String fullAddress;

	@Expose
	@SerializedName("isDeliverable")
	private Boolean isDeliverable;

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public Boolean getIsDeliverable() {
		return isDeliverable;
	}

	public void setIsDeliverable(Boolean isDeliverable) {
		this.isDeliverable = isDeliverable;
	}
}
