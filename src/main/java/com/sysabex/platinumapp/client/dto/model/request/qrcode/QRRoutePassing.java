/*
 * Serializable holder that combines a QRHealth reference, title and subtitle strings, a urlPostfix
 * and two int fields. Unlike the QR request classes, it does not extend BaseRequestDto.
 */
package com.sysabex.platinumapp.client.dto.model.request.qrcode;

import java.io.Serializable;

public class QRRoutePassing implements Serializable {
	private QRHealth qrHealth;

	/**
	 * A new instance starts at 5, not 0. setQrRouteStage overwrites it with any int, since no
	 * range is enforced.
	 */
	private int qrRouteStage = 5;

	private String qrRouteSubTitle;

	/**
	 * This is a primitive int, so it starts at 0 and can never be null, unlike the object fields
	 * here.
	 */
	private int scanQrCode;

	private String title;

	private String urlPostfix;

	public QRHealth getQrHealth() {

		return qrHealth;
	}

	public int getQrRouteStage() {

		return qrRouteStage;
	}

	public String getQrRouteSubTitle() {

		return qrRouteSubTitle;
	}

	public int getScanQrCode() {

		return scanQrCode;
	}

	public String getTitle() {

		return title;
	}

	public String getUrlPostfix() {

		return urlPostfix;
	}

	public void setQrHealth(QRHealth qrHealth) {

		this.qrHealth = qrHealth;
	}

	public void setQrRouteStage(int qrRouteStage) {

		this.qrRouteStage = qrRouteStage;
	}

	public void setQrRouteSubTitle(String qrRouteSubTitle) {

		this.qrRouteSubTitle = qrRouteSubTitle;
	}

	public void setScanQrCode(int scanQrCode) {

		this.scanQrCode = scanQrCode;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public void setUrlPostfix(String urlPostfix) {

		this.urlPostfix = urlPostfix;
	}
}
