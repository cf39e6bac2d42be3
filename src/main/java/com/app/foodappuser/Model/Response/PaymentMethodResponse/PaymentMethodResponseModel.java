/*
 * Top-level Gson shape of the payment-method reply: an error flag, a message and the list of
 * PaymentGateway options.
 */
package com.app.foodappuser.Model.Response.PaymentMethodResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	/**
	 * The key paymentGateway is singular, but the field holds a list. The JSON must send an array
	 * there, since Gson rejects a single object for a List field.
	 */
	@Expose
	@SerializedName("paymentGateway")
	private List<PaymentGateway> paymentGateway;

	public Boolean getError() {
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public List<PaymentGateway> getPaymentGateway() {
		return paymentGateway;
	}

	public void setPaymentGateway(List<PaymentGateway> paymentGateway) {
		this.paymentGateway = paymentGateway;
	}
}
