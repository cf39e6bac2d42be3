/*
 * Cart body nested under dishes in ViewCartResponseModel, tying together the outlet, the dish
 * lines, the bill rows and the delivery address. Gson builds the whole tree in one pass. Each list
 * stays null rather than empty when its key is missing, so code that iterates dishes or billTotals
 * needs a null check.
 */
package com.app.foodappuser.Model.Response.ViewCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dishes {
	/**
	 * isTwoMany and isAddress are Booleans named exactly as the server sends them, and both are
	 * null when absent.
	 */
	@Expose
	@SerializedName("isTwoMany")
	private Boolean isTwoMany;

	@Expose
	@SerializedName("isAddress")
	private Boolean isAddress;

	@Expose
	@SerializedName("outletDetails")
	private OutletDetails outletDetails;

	@Expose
	@SerializedName("dishes")
	private List<Dish> dishes;

	@Expose
	@SerializedName("billTotals")
	private List<BillTotal> billTotals;

	@Expose
	@SerializedName("address")
	private Address address;

	public Boolean getIsTwoMany() {
		return isTwoMany;
	}

	public void setIsTwoMany(Boolean isTwoMany) {
		this.isTwoMany = isTwoMany;
	}

	public Boolean getIsAddress() {
		return isAddress;
	}

	public void setIsAddress(Boolean isAddress) {
		this.isAddress = isAddress;
	}

	public OutletDetails getOutletDetails() {
		return outletDetails;
	}

	public void setOutletDetails(OutletDetails outletDetails) {
		this.outletDetails = outletDetails;
	}

	public List<Dish> getDishes() {
		return dishes;
	}

	public void setDishes(List<Dish> dishes) {
		this.dishes = dishes;
	}

	public List<BillTotal> getBillTotals() {
		return billTotals;
	}

	public void setBillTotals(List<BillTotal> billTotals) {
		this.billTotals = billTotals;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}
}
