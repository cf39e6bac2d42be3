/*
 * Maps a general answer: a primitive error flag that defaults to false, an errorMessage, and a
 * Data payload under the key data. Data has only a getter, so only parsing fills it, and it is
 * null when absent.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralResponseModel {
	@Expose
	@SerializedName("error")
	private boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("data")
	private Data data;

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

	public Data getData() {
		return data;
	}
}
