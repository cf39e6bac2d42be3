/*
 * Holds a resolved location as formatedAddress and cityName, next to the error flag and message.
 * The primitive error defaults to false, and the address and city have getters only, so only
 * parsing sets them.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Built from Utils.getCityAndNameAddressLine; error stays false for a parsed address.
 */
public class ChooseLocationResponseModel {
	@Expose
	@SerializedName("error")
	private boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	/**
	 * The key string is spelled formatedAddress; editing that string changes which JSON key is
	 * read.
	 */
	@Expose
	@SerializedName("formatedAddress")
	private String formatedAddress;

	@Expose
	@SerializedName("cityName")
	private String cityName;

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

	public String getFormatedAddress() {
		return formatedAddress;
	}

	public String getCityName() {
		return cityName;
	}
}
