/*
 * Describes one tariff offer as a mutable bean: an id, title, link and image, three benefit texts,
 * three prices and an order value. All string fields start null, while order starts at 0.
 */
package com.sysabex.platinumapp.client.dto.model.elite.tariff;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class TariffDto extends AbstractBaseDto {

	private String	tariffId;

	private String	url;

	private String	imageUrl;

	private String	benefitText;

	/**
	 * benefitText2 and benefitText3 are independent slots, and nothing makes callers fill them in
	 * sequence after benefitText.
	 */
	private String	benefitText2;

	private String	benefitText3;

	/**
	 * Prices are stored as text rather than numbers, so they reach the reader exactly as set. No
	 * arithmetic happens here, and comparing prices needs parsing by the caller.
	 */
	private String	price;

	private String	price2;

	private String	price3;

	/**
	 * This is a primitive int, so an unset order reads as 0 and cannot be told apart from an
	 * explicit 0. In an ascending sort, 0 comes before any positive order, so tariffs given 1, 2
	 * and an unset one would come out with the unset one first.
	 */
	private int		order;

	private String	title;

	public String getBenefitText() {
		return benefitText;
	}

	public String getBenefitText2() {
		return benefitText2;
	}

	public String getBenefitText3() {
		return benefitText3;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getOrder() {
		return order;
	}

	public String getPrice() {
		return price;
	}

	public String getPrice2() {
		return price2;
	}

	public String getPrice3() {
		return price3;
	}

	public String getTariffId() {
		return tariffId;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setBenefitText(String benefitText) {
		this.benefitText = benefitText;
	}

	public void setBenefitText2(String benefitText2) {
		this.benefitText2 = benefitText2;
	}

	public void setBenefitText3(String benefitText3) {
		this.benefitText3 = benefitText3;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPrice2(String price2) {
		this.price2 = price2;
	}

	public void setPrice3(String price3) {
		this.price3 = price3;
	}

	public void setTariffId(String tariffId) {
		this.tariffId = tariffId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "TariffDto [tariffId=" + tariffId + ", url=" + url + ", imageUrl=" + imageUrl + ", benefitText=" + benefitText + ", benefitText2=" + benefitText2 + ", benefitText3="
				+ benefitText3 + ", price=" + price + ", price2=" + price2 + ", price3=" + price3 + ", order=" + order + ", title=" + title + "]";
	}
}
