/*
 * Holds one tracking update with an order id, a status, a time and coordinates, as Gson reads them
 * from a JSON message.
 */
package com.app.foodappuser.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackingSocketResponseModel {
	/**
	 * Integer orderId, the same type as in LiveTrackingResponseModel. Match the two with
	 * Objects.equals, because == on Integer compares references outside the small cached range.
	 */
	@Expose
	@SerializedName("orderId")
	private Integer orderId;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("time")
	private String time;

	/**
	 * Boxed Double, so latitude and longitude are null when missing, and both must be checked
	 * before use as numbers because unboxing null throws.
	 */
	@Expose
	@SerializedName("latitude")
	private Double latitude;

	@Expose
	@SerializedName("longitude")
	private Double longitude;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
}
