/*
 * Request payload for changing a user setting. It holds an email, a photo kept as a string and a
 * target string, each null until set. No value is checked or converted here, so the setters accept
 * empty strings and null alike.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class ChangeSettingRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;
	
	private String email;
	
	private String photoBase64Str;
	
	private String target;

	public String getEmail() {
		return email;
	}

	public String getPhotoBase64Str() {
		return photoBase64Str;
	}

	public String getTarget() {
		return target;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhotoBase64Str(String photoBase64Str) {
		this.photoBase64Str = photoBase64Str;
	}

	public void setTarget(String target) {
		this.target = target;
	}

}
