/*
 * Response payload for a customer care page: header text, description, foot note, two titles and
 * two SupportButton entries, all null until set.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.SupportButton;

public class CustomerCarePageResponseDto extends BaseResponseDto {

	private String description;
	private String footNote;
	private String headerText;

	/**
	 * The two buttons are separate fields rather than a list, so the page has at most two button
	 * slots, and either slot may be null independently.
	 */
	private SupportButton supportButton1;
	private SupportButton supportButton2;

	/**
	 * title1 and title2 are independent strings, and nothing in this class ties either one to a
	 * button field.
	 */
	private String title1;
	private String title2;

	/**
	 * Only delegates to the BaseResponseDto no-argument constructor, so any defaults beyond the
	 * null fields come from there.
	 */
	public CustomerCarePageResponseDto() {
		super();
	}

	public String getDescription() {
		return description;
	}

	public String getFootNote() {
		return footNote;
	}

	public String getHeaderText() {
		return headerText;
	}

	public SupportButton getSupportButton1() {
		return supportButton1;
	}

	public SupportButton getSupportButton2() {
		return supportButton2;
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFootNote(String footNote) {
		this.footNote = footNote;
	}

	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	public void setSupportButton1(SupportButton supportButton1) {
		this.supportButton1 = supportButton1;
	}

	public void setSupportButton2(SupportButton supportButton2) {
		this.supportButton2 = supportButton2;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

}
