/*
 * Maps the answer to a user check: the error flag and message, plus timeDelayForOtp, otpNumber and
 * newUser. Every field is boxed, so a key missing from the JSON comes back as null, not as false
 * or 0. Unboxing such a getter result into a primitive throws NullPointerException.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckUserAvailabilityResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("timeDelayForOtp")
	private Integer timeDelayForOtp;

	@Expose
	@SerializedName("otpNumber")
	private Integer otpNumber;

	/**
	 * A null newUser is different from false; Boolean.TRUE.equals(getNewUser()) treats a missing
	 * key as false without risking an unboxing failure.
	 */
	@Expose
	@SerializedName("newUser")
	private Boolean newUser;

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

	public Integer getTimeDelayForOtp() {
		return timeDelayForOtp;
	}

	public void setTimeDelayForOtp(Integer timeDelayForOtp) {
		this.timeDelayForOtp = timeDelayForOtp;
	}

	public Integer getOtpNumber() {
		return otpNumber;
	}

	public void setOtpNumber(Integer otpNumber) {
		this.otpNumber = otpNumber;
	}

	public Boolean getNewUser() {
		return newUser;
	}

	public void setNewUser(Boolean newUser) {
		this.newUser = newUser;
	}
}
