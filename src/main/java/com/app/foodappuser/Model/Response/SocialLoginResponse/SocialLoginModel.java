/*
 * Result of the social login call. Gson fills it from the server's JSON, or SignInRepository
 * builds one with only error and errorMessage when the request fails. Observers read error first;
 * on success, login, isNewSocialUser, accessToken and the nested Userdetails carry the outcome.
 */
package com.app.foodappuser.Model.Response.SocialLoginResponse;

import com.google.gson.annotations.Expose;
import com.app.foodappuser.Model.Response.Userdetails;
import com.google.gson.annotations.SerializedName;

public class SocialLoginModel {
	/**
	 * Boxed, so it stays null when the JSON omits the key, and unboxing it directly then throws a
	 * NullPointerException.
	 */
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("isNewSocialUser")
	private Boolean isNewSocialUser;

	@Expose
	@SerializedName("login")
	private Boolean login;

	@Expose
	@SerializedName("accessToken")
	private String accessToken;

	/**
	 * Null whenever the response has no userdetails object, and in every failure model built
	 * locally.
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

	public Boolean getIsNewSocialUser() {
		return isNewSocialUser;
	}

	public void setIsNewSocialUser(Boolean isNewSocialUser) {
		this.isNewSocialUser = isNewSocialUser;
	}

	public Boolean getLogin() {
		return login;
	}

	public void setLogin(Boolean login) {
		this.login = login;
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
