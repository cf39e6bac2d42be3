/*
 * Summarizes one past order for a list. It holds a numeric id; the outlet name, location, price,
 * dishes and time as display strings; a button label; a delivered flag; and the nested
 * OrderDetails. PastOrder is not Serializable itself, so only its OrderDetails can go through Java
 * serialization, and writing a whole PastOrder that way throws NotSerializableException.
 */
package com.app.foodappuser.Model.Response.PastOrderResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PastOrder {
	/**
	 * Primitive int, so an absent key gives 0.
	 */
	@Expose
	@SerializedName("orderId")
	private int orderId;

	@Expose
	@SerializedName("outletName")
	private String outletName;

	@Expose
	@SerializedName("outletLocation")
	private String outletLocation;

	@Expose
	@SerializedName("displayPrice")
	private String displayPrice;

	@Expose
	@SerializedName("displayDishes")
	private String displayDishes;

	@Expose
	@SerializedName("displayTime")
	private String displayTime;

	/**
	 * buttonName is a label string from the JSON, and this class attaches no action to it.
	 */
	@Expose
	@SerializedName("buttonName")
	private String buttonName;

	/**
	 * The key is spelled isOrderDeliveried. It is a boxed Boolean that is null when missing, so
	 * unboxing it in a condition throws NullPointerException.
	 */
	@Expose
	@SerializedName("isOrderDeliveried")
	private Boolean isOrderDeliveried;

	@Expose
	@SerializedName("orderDetails")
	private OrderDetails orderDetails;

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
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

	public String getDisplayPrice() {
		return displayPrice;
	}

	public void setDisplayPrice(String displayPrice) {
		this.displayPrice = displayPrice;
	}

	public String getDisplayDishes() {
		return displayDishes;
	}

	public void setDisplayDishes(String displayDishes) {
		this.displayDishes = displayDishes;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	public String getButtonName() {
		return buttonName;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public Boolean getIsOrderDeliveried() {
		return isOrderDeliveried;
	}

	public void setIsOrderDeliveried(Boolean isOrderDeliveried) {
		this.isOrderDeliveried = isOrderDeliveried;
	}

	public OrderDetails getOrderDetails() {
		return orderDetails;
	}

	public void setOrderDetails(OrderDetails orderDetails) {
		this.orderDetails = orderDetails;
	}
}
