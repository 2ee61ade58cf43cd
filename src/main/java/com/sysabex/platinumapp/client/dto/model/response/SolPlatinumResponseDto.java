package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.elite.common.ButtonDto;
import com.sysabex.platinumapp.client.dto.model.elite.tariff.TariffDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding titles, buttons and the tariff list; only tariffList starts non-null.
 */
public class SolPlatinumResponseDto extends BaseResponseDto {

	private String title;

	private String description;

	private String imageUrl;

	private ButtonDto redirectionArea;

	private ButtonDto applyButton;

	/**
	 * Starts empty; the setter can replace it with null.
	 */
	private List<TariffDto> tariffList = new ArrayList<TariffDto>();

	private String selectTariffText;

	private String selectCityText;

	private String footNote;

	/**
	 * @return the applyButton
	 */
	public ButtonDto getApplyButton() {

		return applyButton;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {

		return description;
	}

	/**
	 * @return the footNote
	 */
	public String getFootNote() {

		return footNote;
	}

	/**
	 * @return the imageUrl
	 */
	public String getImageUrl() {

		return imageUrl;
	}

	/**
	 * @return the redirectionArea
	 */
	public ButtonDto getRedirectionArea() {

		return redirectionArea;
	}

	/**
	 * @return the selectCityText
	 */
	public String getSelectCityText() {

		return selectCityText;
	}

	/**
	 * @return the selectTariffText
	 */
	public String getSelectTariffText() {

		return selectTariffText;
	}

	/**
	 * @return the tariffList
	 */
	public List<TariffDto> getTariffList() {

		return tariffList;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {

		return title;
	}

	/**
	 * @param applyButton
	 *            the applyButton to set
	 */
	public void setApplyButton(ButtonDto applyButton) {

		this.applyButton = applyButton;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {

		this.description = description;
	}

	/**
	 * @param footNote
	 *            the footNote to set
	 */
	public void setFootNote(String footNote) {

		this.footNote = footNote;
	}

	/**
	 * @param imageUrl
	 *            the imageUrl to set
	 */
	public void setImageUrl(String imageUrl) {

		this.imageUrl = imageUrl;
	}

	/**
	 * @param redirectionArea
	 *            the redirectionArea to set
	 */
	public void setRedirectionArea(ButtonDto redirectionArea) {

		this.redirectionArea = redirectionArea;
	}

	/**
	 * @param selectCityText
	 *            the selectCityText to set
	 */
	public void setSelectCityText(String selectCityText) {

		this.selectCityText = selectCityText;
	}

	/**
	 * @param selectTariffText
	 *            the selectTariffText to set
	 */
	public void setSelectTariffText(String selectTariffText) {

		this.selectTariffText = selectTariffText;
	}

	/**
	 * @param tariffList
	 *            the tariffList to set
	 */
	public void setTariffList(List<TariffDto> tariffList) {

		this.tariffList = tariffList;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {

		this.title = title;
	}

	@Override
	public String toString() {

		return "SolPlatinumResponseDto [title=" + title + ", description="
				+ description + ", imageUrl=" + imageUrl + ", selectCityText="
				+ selectCityText + ", redirectionArea=" + redirectionArea
				+ ", footNote=" + footNote + ", applyButton=" + applyButton
				+ ", tariffList=" + tariffList + ", selectTariffText="
				+ selectTariffText + "]";
	}
}
