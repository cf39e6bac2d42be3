/*
 * Gson model for a forgot-password reply. @SerializedName binds each private field to its JSON
 * key, and @Expose marks it for Gson instances that handle only exposed fields.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponseModel{
	@Expose
	@SerializedName("timeDelayForOtp")
	private String timeDelayForOtp;

	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	/**
	 * otpNumber and timeDelayForOtp are kept as strings, and nothing here parses them.
	 */
	@Expose
	@SerializedName("otpNumber")
	private String otpNumber;

	public String getTimeDelayForOtp(){
		return timeDelayForOtp;
	}

	public void setTimeDelayForOtp(String timeDelayForOtp) {
		this.timeDelayForOtp = timeDelayForOtp;
	}

	/**
	 * This is a boxed Boolean, so it returns null when the reply has no "error" key.
	 */
	public Boolean getError(){
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	public String getErrorMessage(){
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getOtpNumber(){
		return otpNumber;
	}

	public void setOtpNumber(String otpNumber) {
		this.otpNumber = otpNumber;
	}

}
