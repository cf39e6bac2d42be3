/*
 * Top-level Gson shape of the past-orders reply: an error flag, a message and the list of
 * PastOrder entries.
 */
package com.app.foodappuser.Model.Response.PastOrderResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PastOrderResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	/**
	 * Null when the key is absent and empty for an empty array, so a check for no orders must
	 * cover both.
	 */
	@Expose
	@SerializedName("pastOrders")
	private List<PastOrder> pastOrders;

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

	public List<PastOrder> getPastOrders() {
		return pastOrders;
	}

	public void setPastOrders(List<PastOrder> pastOrders) {
		this.pastOrders = pastOrders;
	}
}
