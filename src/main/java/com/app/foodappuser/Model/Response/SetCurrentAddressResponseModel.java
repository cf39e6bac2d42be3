/*
 * Reads the reply to setting the current address, which has only an error flag and a message.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of setting the address in use.
 */
public class SetCurrentAddressResponseModel {
	/**
	 * Primitive boolean, unlike the boxed error in the other replies, so a missing key reads as
	 * false, the same value as success.
	 */
	@Expose
	@SerializedName("error")
	private boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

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
}
