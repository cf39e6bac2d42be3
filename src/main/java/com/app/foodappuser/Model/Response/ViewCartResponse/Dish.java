/*
 * One cart line of the cart response, held in Dishes.dishes and parsed by Gson. It pairs text the
 * server has already formatted, such as displayDishTotal, with raw numbers such as dishPrice and
 * dishQuantity. The chosen customisations are DishCustomization objects, the same type the dish
 * listing model uses.
 */
package com.app.foodappuser.Model.Response.ViewCartResponse;

import com.google.gson.annotations.Expose;
import com.app.foodappuser.Model.Response.ListDishesResponse.DishCustomization;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dish {
	/**
	 * A primitive, so a missing cartId reads as 0 instead of null, and that 0 looks the same as a
	 * real zero id.
	 */
	@Expose
	@SerializedName("cartId")
	private int cartId;

	@Expose
	@SerializedName("uuId")
	private String uuId;

	@Expose
	@SerializedName("dishId")
	private String dishId;

	@Expose
	@SerializedName("dishName")
	private String dishName;

	/**
	 * The raw price as a double. displayDishTotal is the server's own text and is not derived from
	 * dishPrice and dishQuantity here.
	 */
	@Expose
	@SerializedName("dishPrice")
	private double dishPrice;

	@Expose
	@SerializedName("displayDishTotal")
	private String displayDishTotal;

	@Expose
	@SerializedName("dishQuantity")
	private int dishQuantity;

	@Expose
	@SerializedName("isAvailable")
	private Boolean isAvailable;

	/**
	 * isVeg and isCustomizable arrive as numbers rather than JSON booleans and default to 0 when
	 * absent. isAvailable is different: it is a Boolean and stays null when absent.
	 */
	@Expose
	@SerializedName("isVeg")
	private int isVeg;

	@Expose
	@SerializedName("isCustomizable")
	private int isCustomizable;

	/**
	 * The key is spelled dishCustomisation, and the JSON must use that spelling. The list is null
	 * when the key is missing, not empty.
	 */
	@Expose
	@SerializedName("dishCustomisation")
	private List<DishCustomization> dishCustomisation;

	public int getCartId() {
		return cartId;
	}

	public void setCartId(int cartId) {
		this.cartId = cartId;
	}

	public String getUuId() {
		return uuId;
	}

	public void setUuId(String uuId) {
		this.uuId = uuId;
	}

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

	public double getDishPrice() {
		return dishPrice;
	}

	public void setDishPrice(double dishPrice) {
		this.dishPrice = dishPrice;
	}

	public String getDisplayDishTotal() {
		return displayDishTotal;
	}

	public void setDisplayDishTotal(String displayDishTotal) {
		this.displayDishTotal = displayDishTotal;
	}

	public int getDishQuantity() {
		return dishQuantity;
	}

	public void setDishQuantity(int dishQuantity) {
		this.dishQuantity = dishQuantity;
	}

	public Boolean getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(Boolean isAvailable) {
		this.isAvailable = isAvailable;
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

	public List<DishCustomization> getDishCustomisation() {
		return dishCustomisation;
	}

	public void setDishCustomisation(List<DishCustomization> dishCustomisation) {
		this.dishCustomisation = dishCustomisation;
	}
}
