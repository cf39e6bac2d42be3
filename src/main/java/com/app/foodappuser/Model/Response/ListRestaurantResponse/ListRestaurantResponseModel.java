/*
 * Top-level Gson shape of the restaurant-list reply. It bundles an error flag and message with
 * several independent lists (addresses, banners, restaurants and ratings) plus a restaurant count.
 * Each list is null when its key is missing, so a consumer must check each one on its own rather
 * than relying on the error flag.
 */
package com.app.foodappuser.Model.Response.ListRestaurantResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListRestaurantResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("address")
	private List<Address> address;

	@Expose
	@SerializedName("banners")
	private List<BannerModel> banners;

	/**
	 * The JSON key is spelled listRestaurents, and this field and its accessors keep that
	 * spelling; changing the key here would leave the field null.
	 */
	@Expose
	@SerializedName("listRestaurents")
	private List<RestaurantModel> listRestaurents;

	/**
	 * A String, not a number, so parse it before doing arithmetic.
	 */
	@Expose
	@SerializedName("restaurantCount")
	private String restaurantCount;

	@Expose
	@SerializedName("ratings")
	private List<Ratings> ratings;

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

	public List<Address> getAddress() {
		return address;
	}

	public void setAddress(List<Address> address) {
		this.address = address;
	}

	public List<BannerModel> getBanners() {
		return banners;
	}

	public void setBanners(List<BannerModel> banners) {
		this.banners = banners;
	}

	public List<RestaurantModel> getListRestaurents() {
		return listRestaurents;
	}

	public void setListRestaurents(List<RestaurantModel> listRestaurents) {
		this.listRestaurents = listRestaurents;
	}

	public String getRestaurantCount() {
		return restaurantCount;
	}

	public void setRestaurantCount(String restaurantCount) {
		this.restaurantCount = restaurantCount;
	}

	public List<Ratings> getRatings() {
		return ratings;
	}

	public void setRatings(List<Ratings> ratings) {
		this.ratings = ratings;
	}
}
