/*
 * Wraps one explore answer as two side-by-side lists, restaurants of Restaurant and dishes of
 * Dish, next to the error flag and message. Either list is null when its key is missing. The
 * getters hand out the stored lists, so changes made through them show up in this object.
 */
package com.app.foodappuser.Model.Response.ExploreResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExploreResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("restaurants")
	private List<Restaurant> restaurants;

	@Expose
	@SerializedName("dishes")
	private List<Dish> dishes;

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

	public List<Restaurant> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(List<Restaurant> restaurants) {
		this.restaurants = restaurants;
	}

	public List<Dish> getDishes() {
		return dishes;
	}

	public void setDishes(List<Dish> dishes) {
		this.dishes = dishes;
	}
}
