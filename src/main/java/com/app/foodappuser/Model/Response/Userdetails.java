/*
 * User record nested under userdetails in SocialLoginModel and filled by Gson. id is an Integer,
 * so a missing id arrives as null rather than 0. The other three values are copied as strings
 * without checks.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Userdetails {
	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("email")
	private String email;

	@Expose
	@SerializedName("userName")
	private String userName;

	@Expose
	@SerializedName("mobileNumber")
	private String mobileNumber;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
}
