/*
 * Holds one lazily created Volley RequestQueue behind a static instance, so every request from the
 * SDK shares one queue. Both add methods tag the request, set a single attempt with a 125-second
 * timeout and queue it.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class RequestHelper {

	private static final String TAG = "Sysabex Login SDK Request";

	private RequestQueue queue;

	private static RequestHelper requestHelper;

	public static RequestHelper getRequestHelper() {
		if (requestHelper == null)
			requestHelper = new RequestHelper();

		return requestHelper;
	}

	public <T> void addToRequestQueue(Request<T> req, String tag, Context context) {
		req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
		// DefaultRetryPolicy(125000, 0, 1.0f) means a 125 000 ms timeout and zero retries, so the
		// backoff multiplier has no effect.
		req.setRetryPolicy(new DefaultRetryPolicy(125000, 0, 1.0f));

		VolleyLog.d("Adding request to queue: %s", req.getUrl());

		getRequestQueue(context).add(req);
	}

	/**
	 * Cancels by tag. Requests added without a tag, or with an empty one, carry TAG, so
	 * cancelPendingRequests(TAG) reaches them.
	 */
	public void cancelPendingRequests(Object tag) {
		if (queue != null) {
			queue.cancelAll(tag);
		}
	}

	public RequestQueue getRequestQueue(Context context) {
		if (queue == null) {

			// Installs a process-wide cookie manager that accepts all cookies before the queue is
			// built, so HttpURLConnection-based requests keep server cookies across calls. This
			// happens only on first creation.
			CookieManager manager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
			CookieHandler.setDefault(manager);
			queue = Volley.newRequestQueue(context);
		}
		return queue;
	}

	public <T> void addToRequestQueue(Request<T> req, Context context) {
		req.setTag(TAG);
		req.setRetryPolicy(new DefaultRetryPolicy(125000, 0, 1.0f));
		getRequestQueue(context).add(req);
	}

}
