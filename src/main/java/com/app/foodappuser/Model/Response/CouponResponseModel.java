/*
 * Maps a coupon answer: the error flag and message, a title and message, the amount and
 * couponName. The error flag is a boxed Boolean, so it reads null when the key is missing.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("title")
	private String title;

	/**
	 * message has its own JSON key, separate from errorMessage, so one can be set without the
	 * other.
	 */
	@Expose
	@SerializedName("message")
	private String message;

	/**
	 * Stored as text, so it must be parsed before any sum. A missing key leaves null, and text
	 * that is not a number makes the parse throw.
	 */
	@Expose
	@SerializedName("amount")
	private String amount;

	@Expose
	@SerializedName("couponName")
	private String couponName;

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
}
