/*
 * Maps the FAQ answer next to the error flag and message. faqPages is a single String rather than
 * a list, so any structure inside it is not parsed here.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqResponseModel {
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("faqPages")
	private String faqPages;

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

	public String getFaqPages() {
		return faqPages;
	}

	public void setFaqPages(String faqPages) {
		this.faqPages = faqPages;
	}
}
