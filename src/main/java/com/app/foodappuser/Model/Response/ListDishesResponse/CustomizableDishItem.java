/*
 * One selectable option inside a DishCustomization: elementId and elementName, its price as text,
 * and isSelected as an int flag. Because these are primitive ints, missing keys read as 0, so an
 * option with no isSelected key looks the same as one sent with 0.
 */
package com.app.foodappuser.Model.Response.ListDishesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomizableDishItem {
	@Expose
	@SerializedName("elementId")
	private int elementId;

	@Expose
	@SerializedName("elementName")
	private String elementName;

	@Expose
	@SerializedName("price")
	private String price;

	/**
	 * An int, so compare it against a number such as 1 instead of using it as a boolean.
	 */
	@Expose
	@SerializedName("isSelected")
	private int isSelected;

	public int getElementId() {
		return elementId;
	}

	public void setElementId(int elementId) {
		this.elementId = elementId;
	}

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(int isSelected) {
		this.isSelected = isSelected;
	}
}
