/*
 * Serializable holder for six strings that QRRouteButtonStatusRequest, QRRouteScanQRRequest and
 * QRRoutePassing each nest as their qrHealth field. The accessors are plain and do no checks, so
 * null or empty values are stored as given.
 */
package com.sysabex.platinumapp.client.dto.model.request.qrcode;

import java.io.Serializable;

public class QRHealth implements Serializable {

	private String	offerId;

	private String	qrCodes;

	private String	qrDescription;
	private String	qrRouteName;

	private String	regionId;

	private String	scenarioName;

	/**
	 * The super() call only reaches Object, so all six fields stay null until their setters run.
	 */
	public QRHealth() {

		super();
	}

	public String getOfferId() {

		return offerId;
	}

	public String getQrCodes() {

		return qrCodes;
	}

	public String getQrDescription() {

		return qrDescription;
	}

	public String getQrRouteName() {

		return qrRouteName;
	}

	public String getRegionId() {

		return regionId;
	}

	public String getScenarioName() {

		return scenarioName;
	}

	public void setOfferId(String offerId) {

		this.offerId = offerId;
	}

	public void setQrCodes(String qrCodes) {

		this.qrCodes = qrCodes;
	}

	public void setQrDescription(String qrDescription) {

		this.qrDescription = qrDescription;
	}

	public void setQrRouteName(String qrRouteName) {

		this.qrRouteName = qrRouteName;
	}

	public void setRegionId(String regionId) {

		this.regionId = regionId;
	}

	public void setScenarioName(String scenarioName) {

		this.scenarioName = scenarioName;
	}

}
