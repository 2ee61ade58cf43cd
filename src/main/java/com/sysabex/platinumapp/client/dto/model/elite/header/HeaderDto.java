/*
 * Carries the welcome text plus the label and target of a header redirect link. Each field is null
 * until its setter is called.
 */
package com.sysabex.platinumapp.client.dto.model.elite.header;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class HeaderDto extends AbstractBaseDto {
	private String	welcomeText;

	private String	redirectionText;

	/**
	 * This pairs with redirectionText, but nothing here checks that both are set together or that
	 * the value is a well-formed URL.
	 */
	private String	redirectionUrl;

	public String getRedirectionText() {
		return redirectionText;
	}

	public String getRedirectionUrl() {
		return redirectionUrl;
	}

	public String getWelcomeText() {
		return welcomeText;
	}

	public void setRedirectionText(String redirectionText) {
		this.redirectionText = redirectionText;
	}

	public void setRedirectionUrl(String redirectionUrl) {
		this.redirectionUrl = redirectionUrl;
	}

	public void setWelcomeText(String welcomeText) {
		this.welcomeText = welcomeText;
	}

	@Override
	public String toString() {
		return "HeaderDto [welcomeText=" + welcomeText + ", redirectionText=" + redirectionText + ", redirectionUrl=" + redirectionUrl + "]";
	}
}
