/*
 * Maps one outlet of the explore answer: outletId, outletName, restaurantName and restaurantImage,
 * plus the same descriptive fields as Dish. All ten fields are Strings with setters, so a missing
 * key gives null and any field can be replaced after parsing.
 */
package com.app.foodappuser.Model.Response.ExploreResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Restaurant {
	@Expose
	@SerializedName("outletId")
	private String outletId;

	@Expose
	@SerializedName("outletName")
	private String outletName;

	@Expose
	@SerializedName("restaurantName")
	private String restaurantName;

	/**
	 * Stored as received; nothing here checks that it points at a usable image.
	 */
	@Expose
	@SerializedName("restaurantImage")
	private String restaurantImage;

	@Expose
	@SerializedName("cuisines")
	private String cuisines;

	@Expose
	@SerializedName("displayTime")
	private String displayTime;

	/**
	 * Text with no number type. Sums or comparisons need a parse, and a value that is not a number
	 * makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
	 */
	@Expose
	@SerializedName("displayCostForTwo")
	private String displayCostForTwo;

	/**
	 * Compared as a string, "4.5" sorts after "10", so parse it before ranking outlets by review.
	 */
	@Expose
	@SerializedName("averageReview")
	private String averageReview;

	/**
	 * A String, not a Boolean, so it is read by comparing its content, and a missing key gives
	 * null.
	 */
	@Expose
	@SerializedName("couponEnabledForRestaurant")
	private String couponEnabledForRestaurant;

	/**
	 * Free text that is held unchanged and may be null when the key is absent.
	 */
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

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getRestaurantImage() {
		return restaurantImage;
	}

	public void setRestaurantImage(String restaurantImage) {
		this.restaurantImage = restaurantImage;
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

	public String getDisplayCostForTwo() {
		return displayCostForTwo;
	}

	public void setDisplayCostForTwo(String displayCostForTwo) {
		this.displayCostForTwo = displayCostForTwo;
	}

	public String getAverageReview() {
		return averageReview;
	}

	public void setAverageReview(String averageReview) {
		this.averageReview = averageReview;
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
