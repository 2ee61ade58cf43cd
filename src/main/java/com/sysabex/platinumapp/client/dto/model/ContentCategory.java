/*
 * Holds one content category: an id, a title, an ordering number and one attached CardDto, each
 * set and read through plain accessors with no checks.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.dto.model.elite.card.CardDto;

public class ContentCategory extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	private CardDto card;

	private String categoryId;

	private String categoryTitle;

	/**
	 * Primitive, so an unset order reads as 0; nothing in this class sorts by it.
	 */
	private int order;

	public CardDto getCard() {
		return card;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryTitle() {
		return categoryTitle;
	}

	public int getOrder() {
		return order;
	}

	public void setCard(CardDto card) {
		this.card = card;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryTitle(String categoryTitle) {
		this.categoryTitle = categoryTitle;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
