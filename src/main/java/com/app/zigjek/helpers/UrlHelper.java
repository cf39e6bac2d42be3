/*
 * A central list of endpoint URLs, each a plain string built once at class load by appending a
 * path to BASE_URL or GOOGLE_BASE_URL. The fields are computed in declaration order at load, so
 * the system properties must be set before the class is first used. Assigning BASE_URL later
 * leaves every URL derived from it unchanged. The two static map methods produce the head and tail
 * of a static map URL, which callers join around their own parameters.
 */
package com.app.zigjek.helpers;

import com.app.dependencylibrary.AppController;
import com.app.zigjek.R;

/**
 * All GET and POST urls and end points of the multi-service user app.
 * The server address can be pointed elsewhere with the system property "zigjek.server", the Google
 * web APIs' address with "zigjek.google".
 */
public class UrlHelper {

    /**
     * The property must hold the scheme, host and optional port with no trailing slash, because
     * "/api/user/" is appended to it.
     */
    public static String BASE_URL = System.getProperty("zigjek.server", "http://203.0.113.11:3000") + "/api/user/";

    /**
     * Starts equal to BASE_URL; as a separate non-final field it can be reassigned without
     * affecting the other URLs.
     */
    public static String BASE_DRIVER_URL_DYNAMIC = BASE_URL;

    public static String GET_APP_CONFIGURATION = BASE_URL + "getAppConfiguration";

    public static String CHECK_MOBILE_EXISTENCE = BASE_URL + "checkMobileExistence";

    public static String VERIFY_OTP = BASE_URL + "verifyOtp";

    public static String RESEND_OTP = BASE_URL + "resendOtp";

    public static String VERIFY_PASSWORD = BASE_URL + "verifyPassword";

    public static String FORGOT_PASSWORD = BASE_URL + "forgotPassword";

    public static String UPDATE_PASSWORD = BASE_URL + "updatePassword";

    public static String SOCIAL_TOKEN_CHECK = BASE_URL + "socialTokenCheck";

    public static String SIGN_UP = BASE_URL + "signUp";

    public static String UPDATE_DEVICE_TOKEN = BASE_URL + "updateDeviceToken";

    public static String GET_CURRENT_BOOKING = BASE_URL + "getCurrentBooking";

    public static String GETORDERTABS = BASE_URL + "getOrderTabs";

    public static String BOOKING_DETAILS = BASE_URL + "bookingDetails";

    public static String BOOKING_TIME_SLOTS = BASE_URL + "bookingTimeSlots";

    public static String SERVICE_REQUEST = BASE_URL + "serviceRequest";

    public static String SERVICE_ADDONS = BASE_URL + "serviceAddons";

    public static String SERVICE_LISTING = BASE_URL + "serviceListing";

    public static String SERVICE_LISTING_IN_GROUP = BASE_URL + "serviceListingInGroup";

    public static String SERVICE_GROUP_LISTING = BASE_URL + "serviceGroupListing";

    public static String SERVICE_SUBCATEGORY_LISTING = BASE_URL + "serviceSubcategoryListing";

    public static String SERVICE_SUB_CATEGORY_LANDING = BASE_URL + "serviceSubCategoryLanding";

    public static String PROVIDER_LIST = BASE_URL + "providerList";

    public static String PROVIDER_PROFILE = BASE_URL + "providerProfile";

    public static String TAXCONFIG = BASE_URL + "taxConfig";

    public static String UPDATE_RATING = BASE_URL + "updateRating";

    public static String GET_HELP = BASE_URL + "getHelp";

    public static String MY_WALLET_DETAILS = BASE_URL + "myWalletDetails";

    public static String ADD_MONEY_IN_WALLET = BASE_URL + "addMoneyInWallet";

    public static String CARD_LIST = BASE_URL + "cardList";

    public static String ADD_CARD = BASE_URL + "addCard";

    public static String REMOVE_CARD = BASE_URL + "removeCard";

    public static String EPHEMERAL_KEY_GENERATOR = BASE_URL + "ephemeralKeyGenerator";

    public static String GET_RIDE_TYPES = BASE_URL + "getRideTypes";

    public static String GET_CANCEL_REASONS = BASE_URL + "getCancelReasons";

    public static String VERIFY_COUPON = BASE_URL + "verifyCoupon";

    /**
     * Follows the same rule as the server property: no trailing slash, because "/maps/api/" is
     * appended.
     */
    public static String GOOGLE_BASE_URL = System.getProperty("zigjek.google", "https://maps.googleapis.com") + "/maps/api/";

    public static String GOOGLE_GEOCODE = GOOGLE_BASE_URL + "geocode/json";

    public static String GOOGLE_PLACE_AUTOCOMPLETE = GOOGLE_BASE_URL + "place/autocomplete/json";

    public static String GOOGLE_PLACE_DETAILS = GOOGLE_BASE_URL + "place/details/json";

    /**
     * Routing.constructURL starts from this and appends its query string.
     */
    public static String GOOGLE_DIRECTIONS = GOOGLE_BASE_URL + "directions/json";

    /**
     * Start of a Google static map url of the given size in pixels, with the app's map key.
     */
    public static String getPreFixUrlForStaticMap(String width, String height) {
        // Width and height are inserted as given, so "600" and "300" give size=600x300. The key is
        // read from resources on each call, so AppController's context must be available.
        return GOOGLE_BASE_URL + "staticmap?size=" + width + "x" + height + "&maptype=roadmap"
                + "&key=" + AppController.getContext().getString(R.string.GOOGLE_MAPS_KEY);
    }

    /**
     * Rest of a Google static map url: a start and an end marker joined by the given path ("lat,lng|lat,lng").
     */
    public static String getPostFixUrlForStaticMap(String sourceLat, String sourceLng, String destinyLat, String destinyLng, String path) {
        // %7C is an encoded |. The path's own | separators are encoded the same way, so "1,2|3,4"
        // becomes "1,2%7C3,4".
        return "&markers=color:green%7C" + sourceLat + "," + sourceLng
                + "&markers=color:red%7C" + destinyLat + "," + destinyLng
                + "&path=color:0x000000ff%7Cweight:4%7C" + path.replace("|", "%7C");
    }
}
