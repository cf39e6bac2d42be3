/*
 * Declares an empty class with no fields or methods, so it has no behavior.
 */
package com.app.foodappuser.Firebase;

public class MyFirebaseInstanceIdService{
}
