/*
 * Typed read and write access to app settings and session values kept in the "Cache" preference
 * file through SharedPreference. Every getter rereads the store and caches the result in a field,
 * and most setters write through and update that field, so the store rather than the field is
 * authoritative and separate instances see each other's writes. Configuration and cart objects are
 * saved as Gson JSON. Recent searches are kept under numbered keys prediction_0 to prediction_N,
 * with recentSearchcount holding N as a string and "" meaning none are saved.
 */
package com.app.zigjek.helpers.prefhandler;

import android.content.Context;

import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.addremovecartmodel.MyCartModel;
import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.model.apiresponsemodel.autocompleteresponse.Prediction;

import java.util.ArrayList;
import java.util.List;

public class SharedHelper {
    private SharedPreference sharedPreference;
    private Context context;

    public SharedHelper(Context context) {
        this.context = context;
        sharedPreference = new SharedPreference(context);
    }

    /**
     * These defaults are replaced on each get; an unset key reads back as 0 from getIntKey.
     */
    int categoryId = 0, subCategoryId = 0;
    private AppConfiguration appConfiguration;
    private MyCartModel myCartDetails;
    /**
     * The "0.0" defaults are overwritten by the getters, which return "" for an unset key, so
     * callers see an empty string rather than "0.0" before anything is stored.
     */
    String currentLat = "0.0", currentLng = "0.0";
    private String TAG = SharedHelper.class.getSimpleName(),
            countryCode, mobile, image, token, notificationToken, tutorialDone, selectedCardId,
            firstName, lastName, OTP, countryNameCode, selectedPaymentType, recentSearchcount, selectedLanguage, userRating, bookingNumber;
    private boolean isUserLoggedIn, isTokenUpated;
    int maxSearchCount = 5;


    public int getCategoryId() {
        categoryId = sharedPreference.getIntKey("categoryId");
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        sharedPreference.putIntKey("categoryId", categoryId);
        this.categoryId = categoryId;
    }

    public int getSubCategoryId() {
        subCategoryId = sharedPreference.getIntKey("subCategoryId");
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        sharedPreference.putIntKey("subCategoryId", subCategoryId);
        this.subCategoryId = subCategoryId;
    }

    public String getCurrentLat() {
        currentLat = sharedPreference.getKey("currentLat");
        return currentLat;
    }

    public void setCurrentLat(String currentLat) {
        sharedPreference.putKey("currentLat", currentLat);
        this.currentLat = currentLat;
    }

    public String getCurrentLng() {
        currentLng = sharedPreference.getKey("currentLng");
        return currentLng;
    }

    public void setCurrentLng(String currentLng) {
        sharedPreference.putKey("currentLng", currentLng);
        this.currentLng = currentLng;
    }

    public String getTutorialDone() {
        tutorialDone = sharedPreference.getKey("tutorialDone");
        return tutorialDone;
    }

    /**
     * Unlike most setters this does not update the field, which has no effect on reads because
     * getTutorialDone rereads the store.
     */
    public void setTutorialDone(String tutorialDone) {
        sharedPreference.putKey("tutorialDone", tutorialDone);
    }

    public String getRecentSearchcount() {
        recentSearchcount = sharedPreference.getKey("recentSearchcount");
        return recentSearchcount;
    }

    public void setRecentSearchcount(String recentSearchcount) {
        sharedPreference.putKey("recentSearchcount", recentSearchcount);
    }


    public String getSelectedPaymentType() {
        selectedPaymentType = sharedPreference.getKey("selectedPaymentType");
        return selectedPaymentType;
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        sharedPreference.putKey("selectedPaymentType", selectedPaymentType);
    }

    /**
     * getKey yields "" for an unset key, so a fresh install reads "en"; any stored code such as
     * "fr" is returned unchanged.
     */
    public String getSelectedLanguage() {
        selectedLanguage = sharedPreference.getKey("selectedLanguage");
        if (selectedLanguage.length() == 0)
            selectedLanguage = "en";
        return selectedLanguage;
    }

    public void setSelectedLanguage(String selectedLanguage) {
        sharedPreference.putKey("selectedLanguage", selectedLanguage);
    }

    public String getSelectedCardId() {
        selectedCardId = sharedPreference.getKey("selectedCardId");
        return selectedCardId;
    }

    public void setSelectedCardId(String selectedCardId) {
        sharedPreference.putKey("selectedCardId", selectedCardId);
    }

    /**
     * Reads false until setIsUserLoggedIn(true) is called, because getBoolean defaults to false.
     */
    public boolean getIsUserLoggedIn() {
        isUserLoggedIn = sharedPreference.getBoolean("isUserLoggedIn");
        return isUserLoggedIn;
    }

    public String getNotificationToken() {
        notificationToken = sharedPreference.getKey("notificationToken");
        return notificationToken;
    }

    public String getBookingNumber() {
        bookingNumber = sharedPreference.getKey("bookingNumber");
        return bookingNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        sharedPreference.putKey("bookingNumber", bookingNumber);
        this.bookingNumber = bookingNumber;
    }

    public void setNotificationToken(String notificationToken) {
        sharedPreference.putKey("notificationToken", notificationToken);
        this.notificationToken = notificationToken;
    }

    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        sharedPreference.putBoolean("isUserLoggedIn", isUserLoggedIn);
        this.isUserLoggedIn = isUserLoggedIn;
    }

    public String getOTP() {
        OTP = sharedPreference.getKey("OTP");
        return OTP;
    }

    public void setOTP(String OTP) {
        sharedPreference.putKey("OTP", OTP);
        this.OTP = OTP;
    }

    public String getCountryNameCode() {
        countryNameCode = sharedPreference.getKey("countryNameCode");
        return countryNameCode;
    }

    public void setCountryNameCode(String countryNameCode) {
        sharedPreference.putKey("countryNameCode", countryNameCode);
        this.countryNameCode = countryNameCode;
    }

    public String getUserRating() {
        userRating = sharedPreference.getKey("userRating");
        return userRating;
    }

    public void setUserRating(String userRating) {
        sharedPreference.putKey("userRating", userRating);
        this.userRating = userRating;
    }

    public String getFirstName() {
        firstName = sharedPreference.getKey("firstName");
        return firstName;
    }

    public void setFirstName(String firstName) {
        sharedPreference.putKey("firstName", firstName);
        this.firstName = firstName;
    }

    public String getLastName() {
        lastName = sharedPreference.getKey("lastName");
        return lastName;
    }

    public void setLastName(String lastName) {
        sharedPreference.putKey("lastName", lastName);
        this.lastName = lastName;
    }

    public String getMobile() {
        mobile = sharedPreference.getKey("mobile");
        return mobile;
    }

    public void setMobile(String mobile) {
        sharedPreference.putKey("mobile", mobile);
        this.mobile = mobile;
    }

    public String getImage() {
        image = sharedPreference.getKey("image");
        return image;
    }

    public void setImage(String image) {
        sharedPreference.putKey("image", image);
        this.image = image;
    }

    /**
     * Returns the stored form, which carries the "Bearer " prefix added by setToken; an unset
     * token reads as "" with no prefix.
     */
    public String getToken() {
        token = sharedPreference.getKey("token");
        return token;
    }

    /**
     * Only the stored copy gets the prefix: setToken("abc") stores "Bearer abc" while the field
     * holds "abc" until the next getToken call.
     */
    public void setToken(String token) {
        sharedPreference.putKey("token", "Bearer " + token);
        this.token = token;
    }

    public boolean isTokenUpated() {
        isTokenUpated = sharedPreference.getBoolean("isTokenUpated");
        return isTokenUpated;
    }

    public void setTokenUpated(boolean tokenUpated) {
        sharedPreference.putBoolean("isTokenUpated", tokenUpated);
        isTokenUpated = tokenUpated;
    }

    public String getCountryCode() {
        countryCode = sharedPreference.getKey("countryCode");
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        sharedPreference.putKey("countryCode", countryCode);
        this.countryCode = countryCode;
    }

    /**
     * Requires a configuration saved earlier by setAppConfiguration, because getAppConfiguration
     * returns null when none is stored.
     */
    public String getMap_key() {
        return getAppConfiguration().getData().getAuthConfig().getMap_api_key();
    }

    /**
     * Each call decodes a new object from the stored JSON, so edits to the returned object persist
     * only when it is passed back to setAppConfiguration.
     */
    public AppConfiguration getAppConfiguration() {
        appConfiguration = sharedPreference.getSavedObjectFromPreference("appConfiguration", AppConfiguration.class);
        return appConfiguration;
    }


    /**
     * Null when no cart has been saved or the stored string is empty; each call returns a freshly
     * decoded object.
     */
    public MyCartModel getMyCartDetails() {
        myCartDetails = sharedPreference.getSavedObjectFromPreference("myCartDetails", MyCartModel.class);
        return myCartDetails;
    }

    public void setMyCartDetails(MyCartModel myCartDetails) {
        sharedPreference.saveObjectToSharedPreference("myCartDetails", myCartDetails);
        this.myCartDetails = myCartDetails;
    }

    public void setAppConfiguration(AppConfiguration appConfiguration) {
        sharedPreference.saveObjectToSharedPreference("appConfiguration", appConfiguration);
        this.appConfiguration = appConfiguration;
    }

    /**
     * A count of "2" loads prediction_0, prediction_1 and prediction_2, three entries in saved
     * order; a count of "" means nothing is saved and the list stays empty.
     */
    public List<Prediction> getRecentSearchLists() {
        List<Prediction> predictions = new ArrayList<>();
        if (getRecentSearchcount().length() > 0) {
            // the stored count is the index of the last saved prediction
            int count = Integer.parseInt(getRecentSearchcount());
            for (int i = 0; i <= count; i++) {
                predictions.add(sharedPreference.getSavedObjectFromPreference("prediction_" + i, Prediction.class));
            }
        }
        return predictions;
    }

    /**
     * Moves the entry at position to the end, where addrecentSearch puts new entries, by rewriting
     * every prediction_i key in the new order; the count stays the same because the size does not
     * change. For example [A, B, C] with position 0 becomes [B, C, A].
     */
    public void movePredictionListToNextPosition(int position) {
        List<Prediction> predictions = getRecentSearchLists();
        Prediction value = getRecentSearchLists().get(position);
        predictions.remove(position);
        predictions.add(value);
        for (int i = 0; i < predictions.size(); i++) {
            sharedPreference.saveObjectToSharedPreference("prediction_" + i, predictions.get(i));
        }
    }

    /**
     * Adds a search, or moves the existing entry to the end when its place id is already saved, so
     * a place is not stored twice.
     */
    public void addrecentSearch(Prediction value) {
        String existPosition;
        if (getRecentSearchcount().length() > 0) {
            int count = Integer.parseInt(getRecentSearchcount());
            count++;
            String s = String.valueOf(count);
            existPosition = predictionInList(getRecentSearchLists(), value);
            Utils.log(TAG, s);
            // With count "1" and a new place, s is "2", the count becomes "2" and the entry is
            // saved as prediction_2.
            if (existPosition.equalsIgnoreCase("false")) {
                setRecentSearchcount(s);
                sharedPreference.saveObjectToSharedPreference("prediction_" + s, value);
            } else {
                movePredictionListToNextPosition(Integer.parseInt(existPosition));
            }
        } else {
            // First search ever: index 0 starts the numbered keys, so a count of "0" means one
            // saved entry.
            setRecentSearchcount("0");
            sharedPreference.saveObjectToSharedPreference("prediction_0", value);
        }
    }


    /**
     * Returns the index of the matching place id as a string, or "false" when none matches; ids
     * are compared ignoring case, and with duplicates the last match wins. Callers must test for
     * "false" before parsing the result as an int.
     */
    private String predictionInList(List<Prediction> checkList, Prediction predictionToSearch) {
        String isFound = "false";
        if (checkList.size() > 0) {
            for (int i = 0; i < checkList.size(); i++) {
                if (checkList.get(i).getPlaceId().equalsIgnoreCase(predictionToSearch.getPlaceId())) {
                    isFound = String.valueOf(i);
                }
            }
        }
        return isFound;
    }
}
