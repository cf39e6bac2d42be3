package com.app.foodappuser;

public final class BuildConfig {
	public static final String BASE_LIVE_URL = System.getProperty("zigjek.server", "http://203.0.113.10:3000");
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String FOODAPPBASEURL = System.getProperty("zigjek.server", "http://203.0.113.10") + "/food-backend-laravel/public/api/";
	public static final String FOODAPPSOCKETURL = System.getProperty("zigjek.server", "http://203.0.113.20:8002") + "/";
	public static final String FOODAPPTRAININGSOCKETURL = System.getProperty("zigjek.server", "http://203.0.113.10:3000");
	public static final String LIBRARY_PACKAGE_NAME = "com.app.foodappuser";
}
