/*
 * Gson shape of the sign-up reply, with the same keys and types as SignInResponseModel: an error
 * flag, a message, an access token and a Userdetails object.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpResponseModel {
	/**
	 * Boxed Boolean, so it is null when absent.
	 */
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("accessToken")
	private String accessToken;

	/**
	 * Userdetails resolves from this same package with no import, while SignInResponseModel
	 * imports it from here.
	 */
	@Expose
	@SerializedName("userdetails")
	private Userdetails userdetails;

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

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public Userdetails getUserdetails() {
		return userdetails;
	}

	public void setUserdetails(Userdetails userdetails) {
		this.userdetails = userdetails;
	}
}
