/*
 * Bundles the inputs of one API request for the networking code. The Context is fixed at
 * construction, while the url, JSON body, header map and optional upload file are set through
 * setters before the call is made. Nothing is validated here, so any input left unset reads back
 * as null, except the headers.
 */
package com.app.zigjek.networkcall.apicall;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

/**
 * What one API call needs: the url, the JSON body, the headers (empty unless set) and an upload
 * file.
 */
public class InputForAPI {
    private Context context;
    private String url;
    private JSONObject jsonObject;
    /**
     * Starts as an empty map, so headers can be added through getHeaders().put without a setter.
     * setHeaders replaces the map object itself, and passing null makes getHeaders return null.
     */
    private HashMap<String, String> headers = new HashMap<>();
    private File file;

    public InputForAPI(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
