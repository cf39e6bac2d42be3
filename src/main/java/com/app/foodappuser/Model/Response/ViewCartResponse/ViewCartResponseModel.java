/*
 * Top level of the cart response. error and errorMessage report a failure, couponStatus and
 * couponName describe a coupon, and dishes holds the cart body. Gson fills it from the JSON, going
 * down into Dishes and from there into Dish, BillTotal, Address and OutletDetails.
 */
package com.app.foodappuser.Model.Response.ViewCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewCartResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("couponStatus")
	private Boolean couponStatus;

	@Expose
	@SerializedName("couponName")
	private String couponName;

	/**
	 * Null when the response carries no dishes object, so check it before reading any cart field.
	 */
	@Expose
	@SerializedName("dishes")
	private Dishes dishes;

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

	public Boolean getCouponStatus() {
		return couponStatus;
	}

	public void setCouponStatus(Boolean couponStatus) {
		this.couponStatus = couponStatus;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public Dishes getDishes() {
		return dishes;
	}

	public void setDishes(Dishes dishes) {
		this.dishes = dishes;
	}
}
