package com.sysabex.platinumapp.client.dto.model.response.assistant;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * Result of an assistant search: a flag, a deeplink and an offer sentence, all null or false until
 * set.
 */
public class AssistantSearch extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so it reads false when never set; there is no way to tell "unset" from false.
	 */
	private boolean action;
	private String deeplink;
	private String offerSentence;

	/**
	 * @return the deeplink
	 */
	public String getDeeplink() {
		return deeplink;
	}

	/**
	 * @return the offerSentence
	 */
	public String getOfferSentence() {
		return offerSentence;
	}

	/**
	 * @return the action
	 */
	public boolean isAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(boolean action) {
		this.action = action;
	}

	/**
	 * @param deeplink the deeplink to set
	 */
	public void setDeeplink(String deeplink) {
		this.deeplink = deeplink;
	}

	/**
	 * @param offerSentence the offerSentence to set
	 */
	public void setOfferSentence(String offerSentence) {
		this.offerSentence = offerSentence;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AssistantSearch [offerSentence=" + offerSentence + ", deeplink=" + deeplink + ", action="
				+ action + "]";
	}
}
