/*
 * Groups DishItems under one sub-category name, as nested in the dish-list JSON, and Gson fills
 * both fields by their serialized keys.
 */
package com.app.foodappuser.Model.Response.ListDishesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategoryValue {
	@Expose
	@SerializedName("subCategoryName")
	private String subCategoryName;

	/**
	 * Null when the key is absent and empty when it is an empty array.
	 */
	@Expose
	@SerializedName("dishItems")
	private List<DishItems> dishItems;

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public List<DishItems> getDishItems() {
		return dishItems;
	}

	public void setDishItems(List<DishItems> dishItems) {
		this.dishItems = dishItems;
	}
}
