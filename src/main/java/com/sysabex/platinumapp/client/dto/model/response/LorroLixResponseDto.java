package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.elite.tariff.TariffDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding titles, image links and tariffs; tariffList starts empty and the other fields
 * start null.
 */
public class LorroLixResponseDto extends BaseResponseDto {

	private String			title;

	private String			description;

	private String			imageUrl;

	private String			imageClickUrl;

	private List<TariffDto>	tariffList	= new ArrayList<TariffDto>();

	/**
	 * @return the description
	 */
	public String getDescription() {

		return description;
	}

	/**
	 * @return the imageClickUrl
	 */
	public String getImageClickUrl() {

		return imageClickUrl;
	}

	/**
	 * @return the imageUrl
	 */
	public String getImageUrl() {

		return imageUrl;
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
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {

		this.description = description;
	}

	/**
	 * @param imageClickUrl
	 *            the imageClickUrl to set
	 */
	public void setImageClickUrl(String imageClickUrl) {

		this.imageClickUrl = imageClickUrl;
	}

	/**
	 * @param imageUrl
	 *            the imageUrl to set
	 */
	public void setImageUrl(String imageUrl) {

		this.imageUrl = imageUrl;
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

}
