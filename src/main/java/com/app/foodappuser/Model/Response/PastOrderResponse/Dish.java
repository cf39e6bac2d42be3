/*
 * One dish line of a past order: a veg flag, with the dish and its price as display strings. It is
 * Serializable so it can be carried inside OrderDetails.
 */
package com.app.foodappuser.Model.Response.PastOrderResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Dish implements Serializable {
	/**
	 * A boxed Integer here, unlike the primitive int isVeg in DishItems, so a missing key gives
	 * null rather than 0.
	 */
	@Expose
	@SerializedName("isVeg")
	private Integer isVeg;

	@Expose
	@SerializedName("displayDish")
	private String displayDish;

	@Expose
	@SerializedName("displayPrice")
	private String displayPrice;

	public Integer getIsVeg() {
		return isVeg;
	}

	public void setIsVeg(Integer isVeg) {
		this.isVeg = isVeg;
	}

	public String getDisplayDish() {
		return displayDish;
	}

	public void setDisplayDish(String displayDish) {
		this.displayDish = displayDish;
	}

	public String getDisplayPrice() {
		return displayPrice;
	}

	public void setDisplayPrice(String displayPrice) {
		this.displayPrice = displayPrice;
	}
}
