/*
 * Holds one dish entry as Gson reads it from a dish-list JSON reply. It pairs a display price
 * string with a numeric price and carries a list of customization entries. Each field's
 * @SerializedName key must match the JSON key exactly, and a field whose key is absent keeps its
 * Java default.
 */
package com.app.foodappuser.Model.Response.ListDishesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DishItems {
	@Expose
	@SerializedName("dishId")
	private String dishId;

	@Expose
	@SerializedName("dishName")
	private String dishName;

	@Expose
	@SerializedName("displayPrice")
	private String displayPrice;

	/**
	 * Primitive double, so a missing or null price key leaves 0.0 rather than null, and an absent
	 * price cannot be told apart from a price of zero.
	 */
	@Expose
	@SerializedName("price")
	private double price;

	/**
	 * isVeg and isCustomizable are ints, not booleans, so they are read from numeric JSON values
	 * and default to 0 when missing.
	 */
	@Expose
	@SerializedName("isVeg")
	private int isVeg;

	@Expose
	@SerializedName("isCustomizable")
	private int isCustomizable;

	@Expose
	@SerializedName("quantity")
	private int quantity;

	/**
	 * Null when the key is absent and empty when the JSON sends an empty array, so check for both
	 * before iterating.
	 */
	@Expose
	@SerializedName("customizableElements")
	private List<DishCustomization> customizableElements;

	public String getDishId() {
		return dishId;
	}

	public void setDishId(String dishId) {
		this.dishId = dishId;
	}

	public String getDishName() {
		return dishName;
	}

	public void setDishName(String dishName) {
		this.dishName = dishName;
	}

	public String getDisplayPrice() {
		return displayPrice;
	}

	public void setDisplayPrice(String displayPrice) {
		this.displayPrice = displayPrice;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getIsVeg() {
		return isVeg;
	}

	public void setIsVeg(int isVeg) {
		this.isVeg = isVeg;
	}

	public int getIsCustomizable() {
		return isCustomizable;
	}

	public void setIsCustomizable(int isCustomizable) {
		this.isCustomizable = isCustomizable;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public List<DishCustomization> getCustomizableElements() {
		return customizableElements;
	}

	public void setCustomizableElements(List<DishCustomization> customizableElements) {
		this.customizableElements = customizableElements;
	}
}
