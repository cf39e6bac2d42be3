/*
 * A read-only view of one saved address as Gson fills it: an int id, the currentAddress marker,
 * latitude and longitude strings, houseFlatNo, landMark, type and location. There are no setters,
 * so an Address only changes by parsing a new one.
 */
package com.app.foodappuser.Model.Response.GetSavedAddressResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved address; currentAddress is 1 for the one in use. Latitude and longitude are strings,
 * as the screens pass them on as string extras.
 */
public class Address {
	/**
	 * A primitive int, so a missing key reads 0, which cannot be told apart from a real id of 0.
	 */
	@Expose
	@SerializedName("id")
	private int id;

	/**
	 * Also a primitive int, so a missing key reads 0, the same as an address not in use.
	 */
	@Expose
	@SerializedName("currentAddress")
	private int currentAddress;

	/**
	 * Use Double.parseDouble before treating this as a coordinate; null or text that is not a
	 * number makes the parse throw.
	 */
	@Expose
	@SerializedName("latitude")
	private String latitude;

	@Expose
	@SerializedName("longitude")
	private String longitude;

	@Expose
	@SerializedName("houseFlatNo")
	private String houseFlatNo;

	@Expose
	@SerializedName("landMark")
	private String landMark;

	@Expose
	@SerializedName("type")
	private String type;

	@Expose
	@SerializedName("location")
	private String location;

	public int getId() {
		return id;
	}

	public int getCurrentAddress() {
		return currentAddress;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getHouseFlatNo() {
		return houseFlatNo;
	}

	public String getLandMark() {
		return landMark;
	}

	public String getType() {
		return type;
	}

	public String getLocation() {
		return location;
	}
}
