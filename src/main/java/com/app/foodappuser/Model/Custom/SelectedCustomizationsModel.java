/*
 * Records one chosen customization: the int categoryId and elementId that identify it, its
 * customizableName and its price, each mapped by Gson to the JSON key of the same name.
 */
package com.app.foodappuser.Model.Custom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedCustomizationsModel {
	/**
	 * Primitive ints: a missing JSON key leaves 0 here, and that cannot be told apart from a real
	 * id of 0.
	 */
	@Expose
	@SerializedName("categoryId")
	private int categoryId;

	@Expose
	@SerializedName("elementId")
	private int elementId;

	@Expose
	@SerializedName("customizableName")
	private String customizableName;

	/**
	 * Kept as text, so any arithmetic needs a parse first, and a missing key leaves null.
	 */
	@Expose
	@SerializedName("price")
	private String price;

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public int getElementId() {
		return elementId;
	}

	public void setElementId(int elementId) {
		this.elementId = elementId;
	}

	public String getCustomizableName() {
		return customizableName;
	}

	public void setCustomizableName(String customizableName) {
		this.customizableName = customizableName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
