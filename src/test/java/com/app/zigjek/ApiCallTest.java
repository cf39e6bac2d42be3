/*
 * Checks how ApiCall sorts replies into its data and error callbacks. A local HttpServer echoes
 * back whatever status and body the request path encodes, so each case is one call. call builds
 * the URL, runs a POST or GET, waits until a callback fires, and reports "data" or "error:"
 * followed by the message.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The envelope every call rests on: which answers reach the data branch and which the error branch, with what text. */
public class ApiCallTest extends AppTestSupport {

    private HttpServer peer;
    private final Context context = RuntimeEnvironment.getApplication();

    /** A peer that answers each path with the status code and body the path names: /500/{...}. */
    @Before
    public void startPeer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URLs are built.
        peer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        peer.createContext("/", exchange -> {
            // The raw path keeps the body encoded, and with limit 3, "/500/%7B%7D" splits into "",
            // "500" and "%7B%7D", so everything after the second slash stays in one part.
            String[] parts = exchange.getRequestURI().getRawPath().split("/", 3);
            // Undoes the encoding done in call, so %7B%7D becomes {} again and the exact JSON is
            // sent back.
            byte[] body = URLDecoder.decode(parts[2], StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count of the decoded UTF-8 body, so the client reads
            // exactly that body.
            exchange.sendResponseHeaders(Integer.parseInt(parts[1]), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        peer.start();
    }

    @After
    public void stopPeer() {
        peer.stop(0);
    }

    private String call(boolean post, int code, String body) {
        InputForAPI input = new InputForAPI(context);
        // The JSON body is encoded so that its braces, quotes and colons survive as a single path
        // segment.
        input.setUrl("http://127.0.0.1:" + peer.getAddress().getPort() + "/" + code + "/" + URLEncoder.encode(body, StandardCharsets.UTF_8));
        input.setJsonObject(new JSONObject());
        // A one-slot array lets the anonymous handler store a result that the method can read
        // after the callback runs.
        String[] result = new String[1];
        ApiCall.ResponseHandler handler = new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject valueReceived) {
                result[0] = "data";
            }

            @Override
            public void setResponseError(String valueReceived) {
                result[0] = "error:" + valueReceived;
            }
        };
        if (post) ApiCall.PostMethod(input, handler);
        else ApiCall.GetMethod(input, handler);
        // Waits until either callback has stored a result, since the handler can run after ApiCall
        // has returned.
        settle(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void theApplicationIsBothControllersAndHoldsTheQueue() {
        // The test application must be both the food module's AppController and the dependency
        // library's singleton, and a POST through it must still reach the data branch.
        assertTrue(context instanceof com.app.foodappuser.Application.AppController);
        assertEquals(com.app.dependencylibrary.AppController.getInstance(), context);
        assertEquals("data", call(true, 200, "{\"error\":false}"));
    }

    @Test
    public void aPostSucceedsOnErrorFalseOrStatusOk() {
        // A 200 status alone is not enough: error set to true, or to the string "0", sends msg to
        // the error branch.
        assertEquals("error:taken", call(true, 200, "{\"error\":true,\"msg\":\"taken\"}"));
        assertEquals("error:taken", call(true, 200, "{\"error\":\"0\",\"msg\":\"taken\"}"));
        // Without an error field, status "OK" counts as success, and any other status reports
        // error_message instead of msg.
        assertEquals("data", call(true, 200, "{\"status\":\"OK\"}"));
        assertEquals("error:denied", call(true, 200, "{\"status\":\"REQUEST_DENIED\",\"error_message\":\"denied\"}"));
    }

    @Test
    public void aGetNeedsErrorFalse() {
        // For a GET, error given as the string "false" succeeds, while a reply with no error field
        // fails with its msg.
        assertEquals("data", call(false, 200, "{\"error\":\"false\"}"));
        assertEquals("error:gone", call(false, 200, "{\"msg\":\"gone\"}"));
    }

    @Test
    public void httpFailuresBecomeTheirMessages() {
        // A 500 reply and a body that is not JSON map to the error_server and error_parse strings;
        // the 500 case is a POST and the parse case is a GET.
        assertEquals("error:" + context.getString(R.string.error_server), call(true, 500, "{}"));
        assertEquals("error:" + context.getString(R.string.error_parse), call(false, 200, "not-json"));

        // With no active network, the call fails with error_no_internet_connection even though the
        // peer would answer 200 with error false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("error:" + context.getString(R.string.error_no_internet_connection), call(true, 200, "{\"error\":false}"));
    }
}
