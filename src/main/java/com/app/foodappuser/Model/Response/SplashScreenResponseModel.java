/*
 * Startup settings returned by the server, which Gson parses from the keys named in each
 * SerializedName. Every field is a boxed type or a String, so any key the response leaves out
 * reads as null rather than false or empty.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplashScreenResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("currency")
	private String currency;

	@Expose
	@SerializedName("termsAndConditions")
	private String termsAndConditions;

	@Expose
	@SerializedName("androidMapKey")
	private String androidMapKey;

	/**
	 * These two switches are null, not false, when the key is absent. A plain if
	 * (getIsTwilioOtp()) therefore throws on a response that lacks the key.
	 */
	@Expose
	@SerializedName("isTwilioOtp")
	private Boolean isTwilioOtp;

	@Expose
	@SerializedName("isPasswordLogin")
	private Boolean isPasswordLogin;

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

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public void setTermsAndConditions(String termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}

	public String getAndroidMapKey() {
		return androidMapKey;
	}

	public void setAndroidMapKey(String androidMapKey) {
		this.androidMapKey = androidMapKey;
	}

	public Boolean getIsTwilioOtp() {
		return isTwilioOtp;
	}

	public void setIsTwilioOtp(Boolean isTwilioOtp) {
		this.isTwilioOtp = isTwilioOtp;
	}

	public Boolean getIsPasswordLogin() {
		return isPasswordLogin;
	}

	public void setIsPasswordLogin(Boolean isPasswordLogin) {
		this.isPasswordLogin = isPasswordLogin;
	}
}
