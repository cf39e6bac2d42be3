/*
 * Wraps a single name, which Gson reads from and writes to the JSON key name; it is null when that
 * key is missing.
 */
package com.app.foodappuser.Model.Custom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Custom {
	@Expose
	@SerializedName("name")
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
