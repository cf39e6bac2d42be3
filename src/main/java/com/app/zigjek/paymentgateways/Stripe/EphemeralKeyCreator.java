package com.app.zigjek.paymentgateways.Stripe;

import android.content.Context;

import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

/**
 * This class is the key exchanger between your server and Stripe.
 * It posts the Stripe API version to the backend and hands the returned ephemeral key back.
 */
public class EphemeralKeyCreator implements EphemeralKeyProvider {

    /**
     * Receives every outcome as a plain string: the raw key on success, otherwise the server or
     * transport message after "Error: ", so it must be non-null before a key is requested.
     */
    private ProgressListener mProgressListener;
    private Context context;

    @Override
    public void createEphemeralKey(final String stripeVersion,
                                   final EphemeralKeyUpdateListener keyUpdateListener) {


        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only logged, so the request is still posted with whatever the
            // object holds.
            jsonObject.put("stripe_version", stripeVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiCall.PostMethod(getInputForApi(jsonObject), new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Success is signalled by the "error" field holding the text "false" in any case;
                // a missing field gives an empty string and falls to the failure branch.
                if (response.optString("error").equalsIgnoreCase("false")) {
                    // The "data" value is passed on as its JSON text, so an object here reaches
                    // the SDK serialized, not unwrapped.
                    String rawKey = response.opt("data").toString();
                    keyUpdateListener.onKeyUpdate(rawKey);
                    mProgressListener.onStringResponse(rawKey);

                } else {
                    // On a server-side failure both the key listener and the progress listener
                    // are told.
                    keyUpdateListener.onKeyUpdateFailure(HttpURLConnection.HTTP_INTERNAL_ERROR,
                            response.optString("msg"));
                    mProgressListener.onStringResponse("Error: " + response.optString("msg"));
                }

            }

            @Override
            public void setResponseError(String message) {
                // Transport errors likewise reach keyUpdateListener and report the message.
                keyUpdateListener.onKeyUpdateFailure(HttpURLConnection.HTTP_INTERNAL_ERROR,
                        String.valueOf(message));
                mProgressListener.onStringResponse("Error: " + message);

            }
        });

    }

    // Define a new interface to pass back string data to parent
    public interface ProgressListener {
        void onStringResponse(String response);
    }

    /**
     * Pass in the interface from the parent here
     */
    public EphemeralKeyCreator(ProgressListener pl, Context con) {
        this.mProgressListener = pl;
        this.context = con;
    }

    private InputForAPI getInputForApi(JSONObject jsonObject) {
        InputForAPI inputForAPI = new InputForAPI(context);
        inputForAPI.setUrl(UrlHelper.EPHEMERAL_KEY_GENERATOR);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(ApiCall.getHeaders(context));
        return inputForAPI;

    }

}
