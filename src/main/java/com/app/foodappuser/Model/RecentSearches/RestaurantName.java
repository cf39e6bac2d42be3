/*
 * Mutable holder for one restaurant's display text. Every field is a String, and each getter and
 * setter reads or writes its field directly, with no checks or conversion.
 */
package com.app.foodappuser.Model.RecentSearches;

public class RestaurantName {

    /**
     * restaurantName and id start as empty strings, so their getters return "" rather than null
     * until set. The other fields start as null.
     */
    String restaurantName = "";
    /**
     * The fields have package access, so classes in this package can read or change them without
     * going through the accessors.
     */
    String couponEnabledForRestaurant;
    String longDescription;
    String cuisines;
    String displayTime;
    String averageReview;
    /**
     * Review and cost values are held as display text and are never parsed as numbers here.
     */
    String displayCostForTwo;
    String id = "";


    public String getCouponEnabledForRestaurant() {
        return couponEnabledForRestaurant;
    }

    public void setCouponEnabledForRestaurant(String couponEnabledForRestaurant) {
        this.couponEnabledForRestaurant = couponEnabledForRestaurant;
    }


    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getCuisines() {
        return cuisines;
    }

    public void setCuisines(String cuisines) {
        this.cuisines = cuisines;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getAverageReview() {
        return averageReview;
    }

    public void setAverageReview(String averageReview) {
        this.averageReview = averageReview;
    }

    public String getDisplayCostForTwo() {
        return displayCostForTwo;
    }

    public void setDisplayCostForTwo(String displayCostForTwo) {
        this.displayCostForTwo = displayCostForTwo;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
