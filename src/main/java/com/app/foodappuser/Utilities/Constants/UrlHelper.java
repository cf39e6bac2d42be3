/*
 * Builds every endpoint URL once, when the class is first initialised, by appending a path name to
 * BASE_URL, whose host part comes from the zigjek.server system property or a built-in default.
 * The endpoint fields copy BASE_URL's value at initialisation, so reassigning BASE_URL later
 * leaves them unchanged. The socket and wallet addresses are built separately, straight from the
 * system properties.
 */
package com.app.foodappuser.Utilities.Constants;

/**
 * This class defines all the
 * GET and POST Urls and end points used in the
 * Entire PROJECT
 */

public class UrlHelper {

    /**
     * Resolved once: the property value, or the default, is followed by the fixed path
     * /gojek-backend-laravel/public/api/, whose trailing slash means the names below need none.
     * With the property set to S, UPDATE_ADDRESS becomes S +
     * "/gojek-backend-laravel/public/api/updateAddress".
     */
    public static String BASE_URL=System.getProperty("zigjek.server", "http://203.0.113.10") + "/gojek-backend-laravel/public/api/";

    public static String UPDATE_ADDRESS=BASE_URL+"updateAddress";

    public static String CHECK_MOBILE_NUMBER=BASE_URL+"CheckAvailability";

    public static String USER_LOGIN=BASE_URL+"userPasswordLogin";

    public static String SIGN_UP_WITH_PASSWORD=BASE_URL+"userWithPasswordSignup";

    public static String SIGN_UP_WITHOUT_PASSWORD=BASE_URL+"userWithoutPasswordSignup";

    public static String FORGOT_PASSWORD=BASE_URL+"forgotPassword";

    public static String VERIFY_OTP=BASE_URL+"otpVerification";

    public static String CHANGE_PASSWORD=BASE_URL+"changePassword";

    public static String RATING=BASE_URL+"rating";

    public static String RESTAURANTS_NEAR_ME=BASE_URL+"listRestaurant";

    public static String SKIP_RATING=BASE_URL+"skipRating";

    public static String DISHES=BASE_URL+"listDishes";

    public static String LOGIN_SETTING=BASE_URL+"getloginSetting";

    public static String OTP_VERIFY=BASE_URL+"userOtpLogin";

    public static String RESEND_OTP=BASE_URL+"resendOtp";

    public static String GET_CURRENT_ADDRESS=BASE_URL+"getCurrentAddress";

    public static String GET_ADDRESS=BASE_URL+"getAddress";

    public static String ADD_ADDRESS=BASE_URL+"addAddress";

    public static String SET_CURRENT_ADDRESS=BASE_URL+"setCurrentAddress";

    public static String SEARCH = BASE_URL+"searchRestaurants";

    public static String SEARCH_RESTAURANT_AND_DISHES = BASE_URL+"searchDishesAndRestaurants";

    public static String UPDATE_PROFILE=BASE_URL+"updateProfile";

    public static String DESTROY_ADDRESS=BASE_URL+"destroyAddress";

    public static String STATIC_PAGES=BASE_URL+"getStaticpages";

    public  static String ADD_TO_CART=BASE_URL+"addToCart";

    public static String VIEW_CART=BASE_URL+"viewCart";

    public static String UPDATE_CART=BASE_URL+"updateCart";

    public static String LIST_DELIVERY_ADDRESS=BASE_URL+"listDeliveryAddress";

    public static String LIST_PAYMENT_METHOD=BASE_URL+"listPaymentMethod";

    public static String ORDER_CONFIRM=BASE_URL+"orderConfirm";

    public static String PAST_ORDERS=BASE_URL+"listPastOrders";

    public static String TRACK_ORDER=BASE_URL+"trackOrders";

    public static String ADD_COUPON=BASE_URL+"addCoupon";

    public static String REMOVE_COUPON=BASE_URL+"removeCoupon";

    public static String SOCIAL_LOGIN=BASE_URL+"socialLogin";

    public static String USER_SIGNUP=BASE_URL+"userSignup";

    public static String USER_LOGOUT=BASE_URL+"userLogout";

    /**
     * JOIN_LIVE_TRACKING and GET_LIVE_TRACKING are plain final names with no BASE_URL prefix, not
     * URLs built here.
     */
    public static final String JOIN_LIVE_TRACKING="join_live_tracking";

    public static final String GET_LIVE_TRACKING="live_tracking";

    public static String UPDATE_DEVICE_TOKEN=BASE_URL+"updateDeviceToken";

    public static String LIST_CARD=BASE_URL+"listCard";

    public static String ADD_CARD=BASE_URL+"addCard";

    public static String DELETE_CARD=BASE_URL+"deleteCard";

    public static String CURRENT_ADDRESS=BASE_URL+"currentAddress";

    /**
     * SOCKET_URL and TRACKING_SOCKET_URL read the same zigjek.socket property. When it is set,
     * both share one value and differ only by the trailing slash added here; when it is not set,
     * their defaults differ.
     */
    public static String SOCKET_URL = System.getProperty("zigjek.socket", "http://203.0.113.20:8002") + "/";

    public static String TRACKING_SOCKET_URL = System.getProperty("zigjek.socket", "http://203.0.113.10:3000");

    /**
     * Built from zigjek.server directly rather than from BASE_URL, so it skips the
     * /gojek-backend-laravel/public/api/ path: with the property set to S the result is S +
     * "/api/users/myWallet". Its default also differs from BASE_URL's default. It is final but
     * built from a method call, so it is not a compile-time constant.
     */
    public static final String MY_WALLET_DETAILS = System.getProperty("zigjek.server", "http://203.0.113.10:3000") + "/api/users/myWallet";

}
