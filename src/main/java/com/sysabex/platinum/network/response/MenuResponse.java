/*
 * Empty class that, unlike the BaseResponse subclasses, carries no status or content.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class MenuResponse {
}
