/*
 * Identifies an offer for display: an offer code and name, an image reference and an article id.
 * All are strings stored without checks.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class WidgetOfferModel extends AbstractBaseDto{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept apart from offerCode; the class does not require either one to be set, and both default
	 * to null.
	 */
	private String articleId;
	private String offerCode;
	private String offerImage;
	private String offerName;
	
	public String getArticleId() {
		return articleId;
	}

	public String getOfferCode() {
		return offerCode;
	}

	public String getOfferImage() {
		return offerImage;
	}

	public String getOfferName() {
		return offerName;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	public void setOfferImage(String offerImage) {
		this.offerImage = offerImage;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	
	
}
