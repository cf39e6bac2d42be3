/*
 * Builds a multipart/form-data POST body by hand for Volley. Subclasses override getParams to
 * supply text fields and getByteData to supply file parts. getBody writes each one as a part
 * delimited by the boundary, text first, then files, then the closing delimiter. The raw
 * NetworkResponse goes to the listener unparsed, with its cache entry read from the response
 * headers.
 */
package com.app.zigjek.networkcall.apicall;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data POST: the text fields of getParams and the files of getByteData.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";
    /**
     * Made unique per request from its creation time. The boundary must not appear inside any
     * part's content, because a match would split the body at that point.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * Returning null means no file parts. getBody then skips the files section but still writes
     * the closing delimiter.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        // Must name the same boundary string that getBody writes, or the receiver can't split the
        // parts.
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Each text part is written as the boundary line, the Content-Disposition line
                    // with the field name, a blank line, then the value and CRLF. For example,
                    // field id with value 7 becomes "--" plus the boundary, the header, an empty
                    // line, then "7".
                    write(out, TWO_HYPHENS + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END + LINE_END
                            + entry.getValue() + LINE_END);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    // File parts add a filename and the generic application/octet-stream type. The
                    // raw bytes follow the blank line, and a CRLF ends the part.
                    write(out, TWO_HYPHENS + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END
                            + "Content-Type: application/octet-stream" + LINE_END + LINE_END);
                    out.write(part.getContent());
                    write(out, LINE_END);
                }
            }
            // The closing delimiter is the boundary followed by two extra hyphens. Without it, a
            // multipart parser treats the body as incomplete.
            write(out, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // On an IOException, the bytes written so far are still returned as the body.
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // Encodes header text and field values as UTF-8 bytes.
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Passes the whole NetworkResponse (status, headers and bytes) on as the result, and
            // HttpHeaderParser.parseCacheHeaders derives its cache entry from the response
            // headers.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Calls the success listener, which Volley's default delivery runs on the main thread.
        listener.onResponse(response);
    }

    /**
     * One file part: its name and bytes.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            // Stores the array as given, without copying it, so any change to it before getBody
            // runs changes what is sent.
            this.content = content;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }
    }
}
