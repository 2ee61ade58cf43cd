/*
 * Describes one menu entry by title, image URL, target string and an int order, all stored as
 * given with no validation.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class MenuItem extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	private String imageURL;

	/**
	 * Defaults to 0 when unset, so entries built without an order share that value; no sorting
	 * happens here.
	 */
	private int order;

	private String target;

	private String title;

	public String getImageURL() {
		return imageURL;
	}

	public int getOrder() {
		return order;
	}

	public String getTarget() {
		return target;
	}

	public String getTitle() {
		return title;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
