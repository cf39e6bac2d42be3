/*
 * Holds the full detail of one past order: reference id, item count, net amount, outlet and
 * delivery address text, and the lists of dishes and charges. It is Serializable, and so are its
 * element types Dish and Charge, so the whole object graph can be Java-serialized. Gson fills its
 * lists with ArrayList, which is serializable as well.
 */
package com.app.foodappuser.Model.Response.PastOrderResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed ID changes with the fields, and an older
 * serialized copy then fails to read.
 */
public class OrderDetails implements Serializable {
	@Expose
	@SerializedName("orderReferenceId")
	private String orderReferenceId;

	@Expose
	@SerializedName("totalItems")
	private String totalItems;

	/**
	 * netAmount and totalItems are text, as in LiveTrackingResponseModel.
	 */
	@Expose
	@SerializedName("netAmount")
	private String netAmount;

	@Expose
	@SerializedName("outletName")
	private String outletName;

	@Expose
	@SerializedName("outletLocation")
	private String outletLocation;

	@Expose
	@SerializedName("addressType")
	private String addressType;

	@Expose
	@SerializedName("addressLocation")
	private String addressLocation;

	/**
	 * Gson leaves dishes and charges null when their keys are absent, and Java serialization keeps
	 * null as null.
	 */
	@Expose
	@SerializedName("dishes")
	private List<Dish> dishes;

	@Expose
	@SerializedName("charges")
	private List<Charge> charges;

	public String getOrderReferenceId() {
		return orderReferenceId;
	}

	public void setOrderReferenceId(String orderReferenceId) {
		this.orderReferenceId = orderReferenceId;
	}

	public String getTotalItems() {
		return totalItems;
	}

	public void setTotalItems(String totalItems) {
		this.totalItems = totalItems;
	}

	public String getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}

	public String getOutletName() {
		return outletName;
	}

	public void setOutletName(String outletName) {
		this.outletName = outletName;
	}

	public String getOutletLocation() {
		return outletLocation;
	}

	public void setOutletLocation(String outletLocation) {
		this.outletLocation = outletLocation;
	}

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public String getAddressLocation() {
		return addressLocation;
	}

	public void setAddressLocation(String addressLocation) {
		this.addressLocation = addressLocation;
	}

	public List<Dish> getDishes() {
		return dishes;
	}

	public void setDishes(List<Dish> dishes) {
		this.dishes = dishes;
	}

	public List<Charge> getCharges() {
		return charges;
	}

	public void setCharges(List<Charge> charges) {
		this.charges = charges;
	}
}
