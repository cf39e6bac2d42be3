/*
 * Turns the autocomplete JSON into a list of Prediction entries, each with a description and its
 * place_id. Only Gson fills predictions, because it has no setter, while error and errorMessage
 * have setters so they can be set after parsing.
 */
package com.app.foodappuser.Model.Response.AutoCompleteResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Google place autocomplete answer, with the error fields the repository adds.
 */
public class AutoCompleteAddressResponseModel {
	@Expose
	@SerializedName("error")
	private boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	/**
	 * Null, not empty, when the JSON has no predictions key; check it before iterating.
	 */
	@Expose
	@SerializedName("predictions")
	private List<Prediction> predictions;

	public boolean getError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public List<Prediction> getPredictions() {
		return predictions;
	}

	/**
	 * Declared static so that Gson can build it without an instance of the outer class.
	 */
	public static class Prediction {
		@Expose
		@SerializedName("description")
		private String description;

		/**
		 * Bound to the snake_case key place_id, while the Java field uses camelCase.
		 */
		@Expose
		@SerializedName("place_id")
		private String placeId;

		public String getDescription() {
			return description;
		}

		public String getPlaceId() {
			return placeId;
		}
	}
}
