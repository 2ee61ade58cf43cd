/*
 * Typed response whose content is a string-to-string Map rather than a DTO.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import java.util.Map;

@SuppressLint("ParcelCreator")
public class RoamingCountriesResponse extends BaseResponse<Map<String, String>> {

}
