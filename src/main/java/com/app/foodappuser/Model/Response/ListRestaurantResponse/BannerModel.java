/*
 * Pairs a banner image string with the outlets listed under that banner, as Gson reads each
 * element of the banners array.
 */
package com.app.foodappuser.Model.Response.ListRestaurantResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerModel {
	@Expose
	@SerializedName("bannerImage")
	private String bannerImage;

	/**
	 * Reuses OutletModel, the same type used inside RestaurantModel, so both places parse the same
	 * outlet keys.
	 */
	@Expose
	@SerializedName("outlets")
	private List<OutletModel> outlets;

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public List<OutletModel> getOutlets() {
		return outlets;
	}

	public void setOutlets(List<OutletModel> outlets) {
		this.outlets = outlets;
	}
}
