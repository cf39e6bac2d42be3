package com.app.foodappuser.Application;

/**
 * The food module's name for the application; the one Application object is both this and
 * com.app.dependencylibrary.AppController.
 */
public class AppController extends com.app.dependencylibrary.AppController {
}
