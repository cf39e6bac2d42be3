/*
 * Pairs a categoryId with its categoryName, both Strings. The id is text here, not an int as in
 * SelectedCustomizationsModel, so matching the two needs a conversion.
 */
package com.app.foodappuser.Model.MenuItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItemsModel {
	@Expose
	@SerializedName("categoryId")
	private String categoryId;

	@Expose
	@SerializedName("categoryName")
	private String categoryName;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
