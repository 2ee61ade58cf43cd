/*
 * Describes one entry in a settings list: a title, an action type string, a target and an
 * alternative target, an active flag and an int order. All values are stored exactly as given,
 * with no validation.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class SettingItem extends AbstractBaseDto{

	private static final long serialVersionUID = 1L;

	/**
	 * A free-form string; this class does not limit which action types are allowed.
	 */
	private String actionType;
	private boolean active;
	private String alternativeTarget;
	/**
	 * Defaults to 0 when unset, so items that were never given an order all share the same
	 * position.
	 */
	private int order;
	private String target;
	private String title;

	public String getActionType() {
		return actionType;
	}

	public String getAlternativeTarget() {
		return alternativeTarget;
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
	
	public boolean isActive() {
		return active;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setAlternativeTarget(String alternativeTarget) {
		this.alternativeTarget = alternativeTarget;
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
