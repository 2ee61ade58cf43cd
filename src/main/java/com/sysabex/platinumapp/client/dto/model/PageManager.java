/*
 * Bundles three String-to-String maps for error messages, labels and properties, each stored and
 * returned as the same object.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.Map;

public class PageManager extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, so a lookup through getErrorMessageMap() on an unset instance throws
	 * NullPointerException, while a missing key in a set map yields null.
	 */
	private Map<String, String> errorMessageMap;

	private Map<String, String> labelMap;

	private Map<String, String> propertyMap;

	public Map<String, String> getErrorMessageMap() {
		return errorMessageMap;
	}

	public Map<String, String> getLabelMap() {
		return labelMap;
	}

	public Map<String, String> getPropertyMap() {
		return propertyMap;
	}

	public void setErrorMessageMap(Map<String, String> errorMessageMap) {
		this.errorMessageMap = errorMessageMap;
	}

	public void setLabelMap(Map<String, String> labelMap) {
		this.labelMap = labelMap;
	}

	public void setPropertyMap(Map<String, String> propertyMap) {
		this.propertyMap = propertyMap;
	}
}
