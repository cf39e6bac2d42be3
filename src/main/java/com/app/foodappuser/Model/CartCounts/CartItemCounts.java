/*
 * Carries one id and its quantity as a Gson-mapped pair under the JSON keys id and quantity;
 * quantity is a primitive int, so an absent key reads as 0.
 */
package com.app.foodappuser.Model.CartCounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItemCounts {
	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("quantity")
	private int quantity;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
