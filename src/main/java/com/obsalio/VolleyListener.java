/*
 * Adapts Volley's string-response and error callbacks to a single NetworkCallback. Success passes
 * the body with a null error. Failure passes a null body with an ObsalioError chosen by the kind
 * of VolleyError.
 */
package com.obsalio;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Bridges Volley success and error callbacks into one NetworkCallback, passing either a response
 * or a ObsalioError.
 */
class VolleyListener implements Response.Listener<String>, Response.ErrorListener {
    
    private NetworkCallback callback;
    
    
    VolleyListener(NetworkCallback callback) {
        
        this.callback = callback;
    }
    
    
    
    /* Response.ErrorListener **************************************************************************************************** */
    
    
    @Override
    public void onErrorResponse(VolleyError volleyError) {

        // Branches are checked in order and the first match wins. A null error becomes a general
        // error, and cancel, no-connection and parse errors each get their own instance. Any other
        // error that has an HTTP response becomes a server error carrying the message, status code
        // and body bytes; without a response only the message is kept.
        try {

            ObsalioError obsalioError;
            if (volleyError == null) {

                obsalioError = ObsalioError.generalInstance();
            } else if (volleyError instanceof VolleyCancelError) {

                obsalioError = ObsalioError.cancelInstance();
            } else if (volleyError instanceof NoConnectionError) {

                obsalioError = ObsalioError.noConnectionInstance();
            } else if (volleyError instanceof VolleyParseError) {

                obsalioError = ObsalioError.invalidResponseInstance();
            } else {

                obsalioError = volleyError.networkResponse != null
                        ? ObsalioError.serverErrorInstance(volleyError.getMessage(), volleyError.networkResponse.statusCode, volleyError.networkResponse.data)
                        : ObsalioError.generalInstance(volleyError.getMessage());
            }

            callback.onResponse(null, obsalioError);

        } catch (Exception e) {

            Obsalio.logger().e(e, "Network error was catched successfully");
        }
    }
    
    
    
    
    /* Response.Listener ********************************************************************************************************* */
    
    
    @Override
    public void onResponse(String response) {
        
        callback.onResponse(response, null);
    }
}
