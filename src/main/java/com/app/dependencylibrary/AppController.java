/*
 * Application that publishes itself through a static instance and builds its Volley queue only on
 * first use.
 */
package com.app.dependencylibrary;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.app.dependencylibrary.rxbus.RxBus;

/**
 * The application: holds the Volley request queue every network call goes through and the RxBus
 * that push messages are published on.
 */
public class AppController extends Application {

    /**
     * Set in onCreate, so getInstance returns null and getContext throws before the application
     * exists.
     */
    private static AppController instance;
    private RequestQueue requestQueue;
    private RxBus rxBus;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // One RxBus per process, created together with the application.
        rxBus = new RxBus();
    }

    public static AppController getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public RxBus getRxBus() {
        return rxBus;
    }

    public RequestQueue getRequestQueue() {
        // Built on first use from the application context, so the queue never holds on to the
        // activity that first asked for it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
