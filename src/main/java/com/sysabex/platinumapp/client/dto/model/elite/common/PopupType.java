/*
 * Lists the four popup kinds a PopupDto can carry.
 */
package com.sysabex.platinumapp.client.dto.model.elite.common;

public enum PopupType {
	SUCCESS,
	ERROR,
	CONFIRM,
	GENERIC
}
