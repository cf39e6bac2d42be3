package com.app.foodappuser.Model.Response.ListDishesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describes one customization group on a dish: customizableId, customizableName, a
 * customizableType string, and the customizableDishItems options it offers. The type is plain text
 * here, so this class enforces no rule about how many options may be picked.
 */
public class DishCustomization {
	/**
	 * A primitive int, so a missing key gives 0.
	 */
	@Expose
	@SerializedName("customizableId")
	private int customizableId;

	@Expose
	@SerializedName("customizableName")
	private String customizableName;

	@Expose
	@SerializedName("customizableType")
	private String customizableType;

	/**
	 * Null, not empty, when the key is absent; the setter replaces the whole list rather than
	 * adding to it.
	 */
	@Expose
	@SerializedName("customizableDishItems")
	private List<CustomizableDishItem> customizableDishItems;

	public int getCustomizableId() {
		return customizableId;
	}

	public void setCustomizableId(int customizableId) {
		this.customizableId = customizableId;
	}

	public String getCustomizableName() {
		return customizableName;
	}

	public void setCustomizableName(String customizableName) {
		this.customizableName = customizableName;
	}

	public String getCustomizableType() {
		return customizableType;
	}

	public void setCustomizableType(String customizableType) {
		this.customizableType = customizableType;
	}

	public List<CustomizableDishItem> getCustomizableDishItems() {
		return customizableDishItems;
	}

	public void setCustomizableDishItems(List<CustomizableDishItem> customizableDishItems) {
		this.customizableDishItems = customizableDishItems;
	}
}
