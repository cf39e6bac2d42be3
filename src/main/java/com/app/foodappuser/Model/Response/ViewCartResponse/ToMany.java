/*
 * Declares an empty class with no fields or methods.
 */
package com.app.foodappuser.Model.Response.ViewCartResponse;

public class ToMany {
}
