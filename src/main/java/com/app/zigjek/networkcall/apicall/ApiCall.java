/*
 * Sends the app's JSON requests through the shared Volley queue from AppController and turns their
 * outcomes into calls on a ResponseHandler. PostMethod and GetMethod read url, context and headers
 * from an InputForAPI, check connectivity, queue a JsonObjectRequest with a single 5-second
 * attempt, and sort the JSON reply into data or an error message by its "error" or "status" field.
 * fileUpload sends one file plus a "type" field as a multipart POST. Volley failures are mapped to
 * localized string resources, and an authentication failure also ends the session through exitApp.
 */
package com.app.zigjek.networkcall.apicall;

import android.content.Context;
import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.dependencylibrary.AppController;
import com.app.zigjek.R;
import com.app.zigjek.helpers.ImageUtils;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.view.activity.SignInActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiCall {

    private static final String TAG = "ApiCall";
    /**
     * Per-attempt timeout in milliseconds; with the zero retries set in PostMethod and GetMethod,
     * 5000 ms is the whole time such a request waits before Volley reports a TimeoutError.
     */
    private static int MY_SOCKET_TIMEOUT_MS = 5000;


    /**
     * Common method to make HTTP call
     * Using this method we can point out the url and input values
     * After network call completed it will send value to caller Using VolleyCallback interface.
     *
     * @param inputForAPI        object
     * @param inputOnResponseApi CallBack Interface
     */
    public static void PostMethod(InputForAPI inputForAPI, final ResponseHandler inputOnResponseApi) {

        final String url = inputForAPI.getUrl();
        final Context mContext = inputForAPI.getContext();

        JSONObject jsonObjectInputs = inputForAPI.getJsonObject();
        final HashMap<String, String> headers = inputForAPI.getHeaders();

        // When offline no request is built at all: the handler gets the no-internet message at
        // once, inside this same call, rather than later from the queue.
        if (Utils.isNetworkConnected(mContext)) {

            // Only header names are logged, so the access token value does not reach the log.
            Utils.log(TAG, "url:" + url + "--input: " + jsonObjectInputs + "--headers: " + headers.keySet().toString());

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectInputs, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Utils.log(TAG, "url:" + url + ",response: " + response);
                    // Two reply shapes are told apart. The app server's replies carry "error",
                    // read as a string so a JSON false gives "false": {"error":false} goes to
                    // setDataResponse, while {"error":true,"msg":"Bad OTP"} gives the error "Bad
                    // OTP". Replies with "status" instead succeed only on "OK" and take their
                    // failure text from "error_message". A reply with neither key reaches no
                    // callback.
                    if (response.has("error")) {
                        if (response.optString("error").equalsIgnoreCase("false")) {
                            inputOnResponseApi.setDataResponse(response);
                        } else {
                            inputOnResponseApi.setResponseError(response.optString("msg"));
                        }
                    } else if (response.has("status")) {
                        if (response.optString("status").equalsIgnoreCase("OK")) {
                            inputOnResponseApi.setDataResponse(response);
                        } else {
                            inputOnResponseApi.setResponseError(response.optString("error_message"));
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.log(TAG, "url:" + url + ", onErrorResponse: " + error);
                    // Timeouts get the same text as a lost connection. Order matters because in
                    // Volley NoConnectionError is a subclass of NetworkError, so it must be caught
                    // before the NetworkError branch. Any other VolleyError falls to the final
                    // else and gets the time-out text.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_no_internet_connection));
                    } else if (error instanceof AuthFailureError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_authentication));
                        // After the message is delivered, the stored login flag is cleared and the
                        // sign-in screen is opened.
                        exitApp(mContext);
                    } else if (error instanceof ServerError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_server));
                    } else if (error instanceof NetworkError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_network));
                    } else if (error instanceof ParseError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_parse));
                    } else {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_time_out));
                    }
                }
            }) {
                // Volley asks for headers when it sends the request; the caller's map is returned
                // unchanged, so entries such as access_token from getHeaders(Context) go out
                // exactly as built.
                @Override
                public Map<String, String> getHeaders() {
                    return headers;
                }
            };

            // Zero retries with the 5000 ms timeout means exactly one attempt; the backoff
            // multiplier then has no effect.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        } else {
            inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_no_internet_connection));
        }

    }

    /**
     * Builds the default header set: the saved access token and language from SharedHelper, a JSON
     * content type and the fixed role "user". A new map is made on every call, so a caller may add
     * entries without affecting other requests.
     */
    public static HashMap<String, String> getHeaders(Context mContext) {
        SharedHelper sharedHelper = new SharedHelper(mContext);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("access_token", sharedHelper.getToken());
        headers.put("Content-Type", "application/json");
        headers.put("Role", "user");
        headers.put("lang", sharedHelper.getSelectedLanguage());
        return headers;
    }

    /**
     * Method for GET Request
     *
     * @param inputForAPI Input-Output Parameters
     */

    public static void GetMethod(InputForAPI inputForAPI, final ResponseHandler inputOnResponseApi) {

        final String url = inputForAPI.getUrl();
        final Context mContext = inputForAPI.getContext();
        final HashMap<String, String> headers = inputForAPI.getHeaders();
        // Same offline short cut as PostMethod: no request is queued and the no-internet message
        // is delivered immediately.
        if (Utils.isNetworkConnected(mContext)) {
            Utils.log(TAG, "url:" + url + "--headers: " + headers.keySet().toString());

            // No body is passed for GET, so only the url, which must already carry any query
            // values, and the headers are sent.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Utils.log(TAG, "url:" + url + ",response: " + response);
                    // A body with no "error" key fails here unless it is a Google answer with
                    // "status" OK (as in POST) or the url is GET_CURRENT_BOOKING, which is passed
                    // through as data whatever its content.
                    if (response.optString("error").equalsIgnoreCase("false")) {
                        inputOnResponseApi.setDataResponse(response);
                    } else if (!response.has("error") && response.optString("status").equalsIgnoreCase("OK")) {
                        inputOnResponseApi.setDataResponse(response);
                    } else if (url.equalsIgnoreCase(UrlHelper.GET_CURRENT_BOOKING)) {
                        inputOnResponseApi.setDataResponse(response);
                    } else {
                        inputOnResponseApi.setResponseError(response.optString("msg"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.log(TAG, "url:" + url + ", onErrorResponse: " + error);
                    // Same mapping as in PostMethod, but with no final else: a VolleyError of any
                    // other type reaches neither callback.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_no_internet_connection));
                    } else if (error instanceof AuthFailureError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_authentication));
                        exitApp(mContext);
                    } else if (error instanceof ServerError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_server));
                    } else if (error instanceof NetworkError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_network));
                    } else if (error instanceof ParseError) {
                        inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_parse));
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    return headers;
                }
            };

            // One 5000 ms attempt, as for POST.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        } else {
            inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_no_internet_connection));
        }

    }

    /**
     * The method is using for upload Multi part image data
     *
     * @param inputForAPI inputForAPI
     */

    public static void fileUpload(final InputForAPI inputForAPI, final ResponseHandler inputOnResponseApi) {
        // Unlike PostMethod and GetMethod there is no connectivity check and no retry policy set
        // here, so being offline shows up only through the error listener.
        final String url = inputForAPI.getUrl();
        final Context mContext = inputForAPI.getContext();
        Utils.log(TAG, "--method:" + "post " + "--url:" + url + " --input: " + inputForAPI.getJsonObject() + " --headers: " + inputForAPI.getHeaders().keySet().toString());

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                // The raw body is decoded with the platform default charset and handed on as data
                // without the "error"/"status" checks used above, so a failure reply from the
                // server also arrives through setDataResponse. If the body is not JSON, the
                // exception is only printed and neither callback runs.
                String res = new String(response.data);
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    Utils.log(TAG, "url:" + url + ",response: " + jsonObject);
                    inputOnResponseApi.setDataResponse(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same mapping as GetMethod, including no callback for other error types; errors
                // are not logged here.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_no_internet_connection));
                } else if (error instanceof AuthFailureError) {
                    inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_authentication));
                    exitApp(mContext);
                } else if (error instanceof ServerError) {
                    inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_server));
                } else if (error instanceof NetworkError) {
                    inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_network));
                } else if (error instanceof ParseError) {
                    inputOnResponseApi.setResponseError(mContext.getResources().getString(R.string.error_parse));
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("type", inputForAPI.getJsonObject().optString("type"));
                return params;
            }

            @Override
            protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                // Sends one part named "file", carrying the file's own name and its bytes from
                // ImageUtils. If reading throws IOException, the empty map is returned and the
                // request goes out with no file part.
                Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                try {
                    params.put("file", new VolleyMultipartRequest.DataPart(inputForAPI.getFile().getName(), ImageUtils.convertImagetoByteData(inputForAPI.getFile())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(multipartRequest);
    }

    /**
     * Logs the user out and returns to the sign-in screen after an authentication failure
     */

    private static void exitApp(Context context) {
        SharedHelper sharedHelper = new SharedHelper(context);
        // Cleared before the sign-in screen starts, so the stored state already reads logged out
        // when it opens.
        sharedHelper.setIsUserLoggedIn(false);
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("skip", true);
        // With CLEAR_TOP, if SignInActivity is already in the task, the activities above it are
        // closed instead of a new screen being stacked on them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * CallBack Interface
     */
    public interface ResponseHandler {
        void setDataResponse(JSONObject valueReceived);

        void setResponseError(String valueReceived);
    }
}
