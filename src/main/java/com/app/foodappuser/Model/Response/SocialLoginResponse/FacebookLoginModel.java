/*
 * Holds the outcome of the Facebook profile lookup: either error with errorMessage, or the four
 * profile strings. SignInRepository builds it by hand in the Graph callback instead of through
 * Gson, so the SerializedName keys only matter if it is ever parsed or sent as JSON.
 */
package com.app.foodappuser.Model.Response.SocialLoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacebookLoginModel {
	/**
	 * A primitive, so it reads false unless the error branch sets it. A lookup that returns
	 * neither an error nor an object also leaves it false, with every string null.
	 */
	@Expose
	@SerializedName("error")
	private boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("firstName")
	private String firstName;

	@Expose
	@SerializedName("lastName")
	private String lastName;

	@Expose
	@SerializedName("email")
	private String email;

	@Expose
	@SerializedName("profileId")
	private String profileId;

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

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
}
