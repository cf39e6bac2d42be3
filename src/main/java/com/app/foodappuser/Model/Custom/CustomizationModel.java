/*
 * Holds a list of Custom entries under the JSON key customizations. The getter returns the stored
 * list itself, so any caller that edits it changes this object.
 */
package com.app.foodappuser.Model.Custom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomizationModel {
	@Expose
	@SerializedName("customizations")
	private List<Custom> customizations;

	public List<Custom> getCustomizations() {
		return customizations;
	}

	public void setCustomizations(List<Custom> customizations) {
		this.customizations = customizations;
	}
}
