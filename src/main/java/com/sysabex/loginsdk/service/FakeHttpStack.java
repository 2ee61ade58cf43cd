/*
 * Volley HttpStack that answers every request locally instead of over the network: it waits a
 * fixed delay, then returns an HTTP 200 response whose body is read from the app's assets, chosen
 * by the last segment of the request URL. performRequest builds the status line, calls
 * defaultHeaders for the Date and Server headers, and calls createEntity, which opens the asset
 * and hands its stream to convertStreamToString. The status is always 200, so failures can only
 * appear in the JSON body.
 */
package com.sysabex.loginsdk.service;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class FakeHttpStack implements HttpStack {

    private final Context context;

    /**
     * Package-private, so only classes in this package can create the stack; the context supplies
     * the AssetManager.
     */
    FakeHttpStack(Context context) {
        this.context = context;
    }

    /**
     * Simulated network delay.
     */
    private static final int SIMULATED_DELAY_MS = 500;

    @SuppressWarnings("deprecation")
	@Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        try {
            // Every request blocks its calling thread for 500 ms; an interrupt ends the wait early
            // and the response is still built.
            Thread.sleep(SIMULATED_DELAY_MS);
        } catch (InterruptedException e) {
        }
        
        BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(HttpVersion.HTTP_1_1, 200, "OK"));
        response.setHeaders(defaultHeaders().toArray(new Header[0]));
        response.setEntity(createEntity(request));
        return response;
    }

    /**
     * Creates a new mock response entity from the asset named after the last URL segment.
     *
     * @throws UnsupportedEncodingException
     */
    @SuppressWarnings("deprecation")
	private HttpEntity createEntity(Request<?> request) throws UnsupportedEncodingException {
        String url = request.getUrl();
        String fileName = "";
        InputStream inputStream = null;
        fileName = url.substring(url.lastIndexOf("/") + 1);
        try {
            inputStream = context.getAssets().open("response/" + fileName);
        } catch (IOException e) {
            // Fallback order: the named asset, then response/defaultmockresponse.json, then the
            // inline JSON below with code "800".
            try {
                inputStream = context.getAssets().open("response/defaultmockresponse.json");
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        String mockReponseJSON = "";
        if (inputStream != null) {
            mockReponseJSON = convertStreamToString(inputStream);
        } else {
            mockReponseJSON = "{\n" +
                    "  \"message\": \"Mock file not found\",\n" +
                    "  \"code\": \"800\"\n" +
                    "}";
        }
        StringEntity stringEntity = new StringEntity(mockReponseJSON);
        return stringEntity;
    }


    /**
     * Create the common headers for our response
     *
     * @return A list of headers
     */
    private List<Header> defaultHeaders() {
        // Formats the current time in the device's default locale and time zone for the Date
        // header.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz");
        List<Header> responseHeaders = new ArrayList<Header>();

        // date
        Header dateHeader = new BasicHeader("Date", dateFormat.format(new Date()));
        responseHeaders.add(dateHeader);

        // standard headers
        responseHeaders.add(new BasicHeader("Server", "Apache/1.3.42 (Unix) mod_ssl/2.8.31 OpenSSL/0.9.8e"));

        return responseHeaders;
    }

    private String convertStreamToString(InputStream is) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // Each line is appended with '\n', so a non-empty result always ends in a newline and
            // '\r\n' endings come out as '\n'.
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here whether reading succeeded or not; read errors are printed
            // and the text read so far is returned.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private File getFileFromPath(Object obj, String fileName) {
        ClassLoader classLoader = obj.getClass().getClassLoader();
        return new File(fileName); // with path string as an argument to the class constructor
    }

}
