/*
 * Carries the order, outlet and delivery staff details of one rating entry from the
 * restaurant-list reply.
 */
package com.app.foodappuser.Model.Response.ListRestaurantResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so instances can pass through Java object serialization. No serialVersionUID is
 * declared, so the ID is derived from the class shape, and adding or changing fields stops older
 * serialized copies from loading.
 */
public class Ratings implements Serializable {
	/**
	 * Boxed Integer ids stay null when their keys are absent.
	 */
	@Expose
	@SerializedName("orderId")
	private Integer orderId;

	@Expose
	@SerializedName("outletId")
	private Integer outletId;

	@Expose
	@SerializedName("outletName")
	private String outletName;

	@Expose
	@SerializedName("deliveryStaffId")
	private Integer deliveryStaffId;

	/**
	 * The key is spelled deliverystaffName with a lower-case s, and it must match the JSON
	 * exactly.
	 */
	@Expose
	@SerializedName("deliverystaffName")
	private String deliverystaffName;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getOutletId() {
		return outletId;
	}

	public void setOutletId(Integer outletId) {
		this.outletId = outletId;
	}

	public String getOutletName() {
		return outletName;
	}

	public void setOutletName(String outletName) {
		this.outletName = outletName;
	}

	public Integer getDeliveryStaffId() {
		return deliveryStaffId;
	}

	public void setDeliveryStaffId(Integer deliveryStaffId) {
		this.deliveryStaffId = deliveryStaffId;
	}

	public String getDeliverystaffName() {
		return deliverystaffName;
	}

	public void setDeliverystaffName(String deliverystaffName) {
		this.deliverystaffName = deliverystaffName;
	}
}
