/*
 * One payment option from the payment-method reply: a numeric id, a name, an image string, payment
 * type text and a selection flag.
 */
package com.app.foodappuser.Model.Response.PaymentMethodResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentGateway {
	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("image")
	private String image;

	@Expose
	@SerializedName("paymentType")
	private String paymentType;

	/**
	 * isSelected is an Integer, not a Boolean, so it is read from a numeric JSON value. It is null
	 * when absent, and unboxing a null throws.
	 */
	@Expose
	@SerializedName("isSelected")
	private Integer isSelected;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public Integer getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(Integer isSelected) {
		this.isSelected = isSelected;
	}
}
