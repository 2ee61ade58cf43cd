/*
 * Carries the title, description, button label, button link and display height of one card as a
 * mutable bean. Every field starts null and is filled only through its setter, so readers must
 * handle missing values.
 */
package com.sysabex.platinumapp.client.dto.model.elite.card;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class CardDto extends AbstractBaseDto{
	
	private String	title;
	
	private String	description;
	
	private String	buttonText;
	
	private String	buttonUrl;
	
	/**
	 * This is a boxed Integer rather than an int, so an unset height stays null instead of reading
	 * as zero.
	 */
	private Integer	height;

	public String getButtonText() {
		return buttonText;
	}

	public String getButtonUrl() {
		return buttonUrl;
	}

	public String getDescription() {
		return description;
	}

	public Integer getHeight() {
		return height;
	}

	public String getTitle() {
		return title;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setButtonUrl(String buttonUrl) {
		this.buttonUrl = buttonUrl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Prints every field, and null ones appear as the word null.
		return "CardDto [title=" + title + ", description=" + description + ", buttonText=" + buttonText + ", buttonUrl=" + buttonUrl + ", height=" + height + "]";
	}

	
}
