/*
 * Wraps the list of saved addresses with the error fields. The address list has no setter and is
 * null, not empty, when its key is absent, so check it before iterating. The primitive error falls
 * back to false.
 */
package com.app.foodappuser.Model.Response.GetSavedAddressResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's saved addresses.
 */
public class GetSavedAddressResponseModel {
	@Expose
	@SerializedName("error")
	private boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("address")
	private List<Address> address;

	public boolean getError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public List<Address> getAddress() {
		return address;
	}
}
