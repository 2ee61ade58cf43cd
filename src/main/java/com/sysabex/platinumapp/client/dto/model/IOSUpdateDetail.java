/*
 * Adds to AbstractUpdateDetail a force-exit flag and a website URL, stored and returned as given;
 * forceExit reads false when never set.
 */
package com.sysabex.platinumapp.client.dto.model;

public class IOSUpdateDetail extends AbstractUpdateDetail {

	private boolean forceExit;

	private String targetWebsiteUrl;

	public String getTargetWebsiteUrl() {
		return targetWebsiteUrl;
	}

	public boolean isForceExit() {
		return forceExit;
	}

	public void setForceExit(final boolean forceExit) {
		this.forceExit = forceExit;
	}

	public void setTargetWebsiteUrl(final String targetWebsiteUrl) {
		this.targetWebsiteUrl = targetWebsiteUrl;
	}
}
