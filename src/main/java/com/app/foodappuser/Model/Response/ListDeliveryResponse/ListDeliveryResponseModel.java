/*
 * Wraps listDeliveryAddress, a list of DeliveryAddress, next to the error flag and message. The
 * getter and setter pass the list reference straight through, so this object shares the list with
 * its caller. A missing key leaves it null, and Gson keeps the order of the JSON array.
 */
package com.app.foodappuser.Model.Response.ListDeliveryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListDeliveryResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("listDeliveryAddress")
	private List<DeliveryAddress> listDeliveryAddress;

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

	public List<DeliveryAddress> getListDeliveryAddress() {
		return listDeliveryAddress;
	}

	public void setListDeliveryAddress(List<DeliveryAddress> listDeliveryAddress) {
		this.listDeliveryAddress = listDeliveryAddress;
	}
}
