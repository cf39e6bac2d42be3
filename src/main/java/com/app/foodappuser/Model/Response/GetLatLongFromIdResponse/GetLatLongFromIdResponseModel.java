/*
 * Mirrors the nested JSON result, geometry, location through three static nested classes, so the
 * coordinates are reached with getResult().getGeometry().getLocation().getLat() or getLng(). Any
 * link in that chain is null when its key is missing, so check each step. The nested values have
 * getters only and stay as Gson built them.
 */
package com.app.foodappuser.Model.Response.GetLatLongFromIdResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google place details answer (the place's address and position), with the error fields the
 * repository adds.
 */
public class GetLatLongFromIdResponseModel {
	@Expose
	@SerializedName("error")
	private boolean error;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("result")
	private Result result;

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

	public Result getResult() {
		return result;
	}

	public static class Result {
		/**
		 * The Java name formattedAddress reads the snake_case key formatted_address.
		 */
		@Expose
		@SerializedName("formatted_address")
		private String formattedAddress;

		@Expose
		@SerializedName("geometry")
		private Geometry geometry;

		public String getFormattedAddress() {
			return formattedAddress;
		}

		public Geometry getGeometry() {
			return geometry;
		}
	}

	public static class Geometry {
		@Expose
		@SerializedName("location")
		private Location location;

		public Location getLocation() {
			return location;
		}
	}

	/**
	 * lat and lng are primitive doubles, so a missing key leaves 0.0. That is a real point at the
	 * equator on the prime meridian, not a sign that the value is absent.
	 */
	public static class Location {
		@Expose
		@SerializedName("lat")
		private double lat;

		@Expose
		@SerializedName("lng")
		private double lng;

		public double getLat() {
			return lat;
		}

		public double getLng() {
			return lng;
		}
	}
}
