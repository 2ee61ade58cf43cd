/*
 * Extends BaseRequestDto with a QR code string, a position held as latitude and longitude strings,
 * the nested QRHealth and a urlPostfix. The coordinates stay text, so nothing here parses them or
 * checks their range. All five fields start null.
 */
package com.sysabex.platinumapp.client.dto.model.request.qrcode;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class QRRouteScanQRRequest extends BaseRequestDto {
	private String latitude;

	private String longitude;

	private String qrCode;

	private QRHealth qrHealth;

	private String urlPostfix;

	public String getLatitude() {

		return latitude;
	}

	public String getLongitude() {

		return longitude;
	}

	public String getQrCode() {

		return qrCode;
	}

	public QRHealth getQrHealth() {

		return qrHealth;
	}

	public String getUrlPostfix() {

		return urlPostfix;
	}

	public void setLatitude(String latitude) {

		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {

		this.longitude = longitude;
	}

	public void setQrCode(String qrCode) {

		this.qrCode = qrCode;
	}

	public void setQrHealth(QRHealth qrHealth) {

		this.qrHealth = qrHealth;
	}

	public void setUrlPostfix(String urlPostfix) {

		this.urlPostfix = urlPostfix;
	}
}
