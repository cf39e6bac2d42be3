/*
 * Fixed integer ids for bindable names, passed as variableId to setVariable; _all is 0 and stands
 * for every property, and the rest run 1 to 12 alphabetically.
 */
package com.app.zigjek;

public class BR {
  public static final int _all = 0;

  public static final int bookingDetails = 1;

  public static final int currentBooking = 2;

  public static final int fares = 3;

  public static final int imageUrltoDisplay = 4;

  public static final int model = 5;

  public static final int ride = 6;

  public static final int selected = 7;

  public static final int trips = 8;

  public static final int user = 9;

  public static final int userdata = 10;

  public static final int values = 11;

  public static final int walletDetails = 12;
}
