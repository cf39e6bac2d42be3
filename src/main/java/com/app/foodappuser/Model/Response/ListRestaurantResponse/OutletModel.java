/*
 * Describes one outlet of a restaurant, with every value held as a string, including ids, times,
 * review and cost. Gson fills it by the keys named on each field. The same type appears in both
 * the BannerModel and the RestaurantModel outlet lists, so a change to it affects both.
 */
package com.app.foodappuser.Model.Response.ListRestaurantResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletModel {
	@Expose
	@SerializedName("outletId")
	private String outletId;

	@Expose
	@SerializedName("outletName")
	private String outletName;

	/**
	 * Links the outlet to its parent by id as a String. Ratings carries outletId as an Integer, so
	 * comparing ids across the two needs a conversion.
	 */
	@Expose
	@SerializedName("restaurantId")
	private String restaurantId;

	@Expose
	@SerializedName("cuisines")
	private String cuisines;

	@Expose
	@SerializedName("displayTime")
	private String displayTime;

	/**
	 * averageReview is a string, so converting it to a number for sorting or comparison must
	 * handle null and non-numeric text.
	 */
	@Expose
	@SerializedName("averageReview")
	private String averageReview;

	@Expose
	@SerializedName("displayCostForTwo")
	private String displayCostForTwo;

	/**
	 * Held as a String rather than a boolean, so any test of it must compare text, and a missing
	 * key gives null.
	 */
	@Expose
	@SerializedName("couponEnabledForRestaurant")
	private String couponEnabledForRestaurant;

	@Expose
	@SerializedName("longDescription")
	private String longDescription;

	public String getOutletId() {
		return outletId;
	}

	public void setOutletId(String outletId) {
		this.outletId = outletId;
	}

	public String getOutletName() {
		return outletName;
	}

	public void setOutletName(String outletName) {
		this.outletName = outletName;
	}

	public String getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(String restaurantId) {
		this.restaurantId = restaurantId;
	}

	public String getCuisines() {
		return cuisines;
	}

	public void setCuisines(String cuisines) {
		this.cuisines = cuisines;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	public String getAverageReview() {
		return averageReview;
	}

	public void setAverageReview(String averageReview) {
		this.averageReview = averageReview;
	}

	public String getDisplayCostForTwo() {
		return displayCostForTwo;
	}

	public void setDisplayCostForTwo(String displayCostForTwo) {
		this.displayCostForTwo = displayCostForTwo;
	}

	public String getCouponEnabledForRestaurant() {
		return couponEnabledForRestaurant;
	}

	public void setCouponEnabledForRestaurant(String couponEnabledForRestaurant) {
		this.couponEnabledForRestaurant = couponEnabledForRestaurant;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}
}
