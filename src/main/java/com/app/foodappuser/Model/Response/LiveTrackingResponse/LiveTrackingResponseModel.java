/*
 * Gson shape of the order tracking reply. It holds an error flag and message, the order's id and
 * reference, the item count and net amount as strings, and the current status. It also has one
 * time string per stage, from received to delivered, plus an ETA string. All values are boxed or
 * strings, so any key the server omits reads as null.
 */
package com.app.foodappuser.Model.Response.LiveTrackingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackingResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	/**
	 * orderId is an Integer here, separate from the orderReferenceId string, and
	 * LiveTrackingSocketResponseModel also keys its updates by an Integer orderId.
	 */
	@Expose
	@SerializedName("orderId")
	private Integer orderId;

	@Expose
	@SerializedName("orderReferenceId")
	private String orderReferenceId;

	/**
	 * totalItems and netAmount are strings, so counts and amounts need parsing before arithmetic.
	 */
	@Expose
	@SerializedName("totalItems")
	private String totalItems;

	@Expose
	@SerializedName("netAmount")
	private String netAmount;

	/**
	 * orderStatus is free text, and this class defines no fixed set of values, so comparisons
	 * against it depend on the exact strings the server sends.
	 */
	@Expose
	@SerializedName("orderStatus")
	private String orderStatus;

	/**
	 * The four stage times and etaTime are strings with no format enforced here, so parsing them
	 * needs a pattern that matches what the server sends.
	 */
	@Expose
	@SerializedName("orderReceivedTime")
	private String orderReceivedTime;

	@Expose
	@SerializedName("orderConfirmedTime")
	private String orderConfirmedTime;

	@Expose
	@SerializedName("orderPickedUpTime")
	private String orderPickedUpTime;

	@Expose
	@SerializedName("orderDeliveredTime")
	private String orderDeliveredTime;

	@Expose
	@SerializedName("etaTime")
	private String etaTime;

	public Boolean getError() {
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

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

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderReceivedTime() {
		return orderReceivedTime;
	}

	public void setOrderReceivedTime(String orderReceivedTime) {
		this.orderReceivedTime = orderReceivedTime;
	}

	public String getOrderConfirmedTime() {
		return orderConfirmedTime;
	}

	public void setOrderConfirmedTime(String orderConfirmedTime) {
		this.orderConfirmedTime = orderConfirmedTime;
	}

	public String getOrderPickedUpTime() {
		return orderPickedUpTime;
	}

	public void setOrderPickedUpTime(String orderPickedUpTime) {
		this.orderPickedUpTime = orderPickedUpTime;
	}

	public String getOrderDeliveredTime() {
		return orderDeliveredTime;
	}

	public void setOrderDeliveredTime(String orderDeliveredTime) {
		this.orderDeliveredTime = orderDeliveredTime;
	}

	public String getEtaTime() {
		return etaTime;
	}

	public void setEtaTime(String etaTime) {
		this.etaTime = etaTime;
	}
}
