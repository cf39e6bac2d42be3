/*
 * Describes one restaurant in the restaurant-list reply: its id, name, image, cuisines, display
 * time, cost-for-two text, review and short description, all strings, plus its outlets. Gson fills
 * each field from the key in its @SerializedName, and absent keys leave null.
 */
package com.app.foodappuser.Model.Response.ListRestaurantResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantModel {
	/**
	 * OutletModel also has a restaurantId string field, so the two can be compared as text.
	 */
	@Expose
	@SerializedName("restaurantId")
	private String restaurantId;

	@Expose
	@SerializedName("restaurantName")
	private String restaurantName;

	/**
	 * restaurantImage is a string as sent, and nothing in this class checks or loads it.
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
	 * Held as text, so computing with the cost for two needs parsing.
	 */
	@Expose
	@SerializedName("displayCostForTwo")
	private String displayCostForTwo;

	@Expose
	@SerializedName("averageReview")
	private String averageReview;

	@Expose
	@SerializedName("shortDescription")
	private String shortDescription;

	/**
	 * Null when the key is absent, while an empty array yields an empty list, so callers should
	 * handle both.
	 */
	@Expose
	@SerializedName("outlets")
	private List<OutletModel> outlets;

	public String getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(String restaurantId) {
		this.restaurantId = restaurantId;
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

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public List<OutletModel> getOutlets() {
		return outlets;
	}

	public void setOutlets(List<OutletModel> outlets) {
		this.outlets = outlets;
	}
}
