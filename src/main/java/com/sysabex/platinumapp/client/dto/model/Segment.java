/*
 * Carries a profile, identified by a numeric id, a name and a description, together with one value
 * of that profile, also by id and name, and a corporate flag; there are only plain getters and
 * setters, with no checks.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class Segment extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;
	/**
	 * A primitive boolean, so a segment whose flag was never set reads as not corporate rather
	 * than null.
	 */
	private boolean corporate;
	private String profileDescription;
	/**
	 * Primitive ints default to 0 when never set, so a real id of 0 cannot be told apart from a
	 * missing one.
	 */
	private int profileId;
	private String profileName;
	private int profileValueId;
	private String profileValueName;

	public String getProfileDescription() {
		return profileDescription;
	}
	
	public int getProfileId() {
		return profileId;
	}
	
	public String getProfileName() {
		return profileName;
	}
	
	public int getProfileValueId() {
		return profileValueId;
	}
	
	public String getProfileValueName() {
		return profileValueName;
	}
	
	public boolean isCorporate() {
		return corporate;
	}
	
	
	public void setCorporate(boolean corporate) {
		this.corporate = corporate;
	}

	public void setProfileDescription(String profileDescription) {
		this.profileDescription = profileDescription;
	}
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	public void setProfileValueId(int profileValueId) {
		this.profileValueId = profileValueId;
	}
	public void setProfileValueName(String profileValueName) {
		this.profileValueName = profileValueName;
	}

	
	
}
