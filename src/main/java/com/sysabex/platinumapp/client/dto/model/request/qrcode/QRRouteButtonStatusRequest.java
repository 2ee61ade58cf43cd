/*
 * Extends BaseRequestDto with a nested QRHealth and a urlPostfix string. Both start null, and the
 * setters store the given references without copying them.
 */
package com.sysabex.platinumapp.client.dto.model.request.qrcode;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class QRRouteButtonStatusRequest extends BaseRequestDto {

	private QRHealth qrHealth;

	private String	 urlPostfix;

	public QRHealth getQrHealth() {

		return qrHealth;
	}

	public String getUrlPostfix() {

		return urlPostfix;
	}

	public void setQrHealth(QRHealth qrHealth) {

		this.qrHealth = qrHealth;
	}

	public void setUrlPostfix(String urlPostfix) {

		this.urlPostfix = urlPostfix;
	}

}
