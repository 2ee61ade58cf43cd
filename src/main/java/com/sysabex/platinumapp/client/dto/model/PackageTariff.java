/*
 * Describes one tariff package for display: id, title, description, price text and units, payment
 * type, detail URL, level flags, campaign data, four lists of TariffBenefit and a privilege list.
 * Every accessor reads or writes its field directly, so the class does no computation, validation
 * or defaulting. Lists are held by reference: a list passed to a setter is the same object a
 * getter returns, so changes made on either side show through both.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.List;

public class PackageTariff extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Separate from the price String field and null unless set, even when hasCampaign is true,
	 * since nothing here links the two.
	 */
	private TariffPriceModel campaignToShowInPopularPrice;

	private String campaignToShowInPopularSubText;

	/**
	 * Boxed Integer so it can be null when absent; unboxing a null from the getter into an int
	 * throws NullPointerException.
	 */
	private Integer campaignToShowValidityDateCompareNow;

	private String campaignUrlPostfix;

	/**
	 * Each of the four benefit lists may be null or empty on its own; nothing here merges or
	 * checks them.
	 */
	private List<TariffBenefit> dataBenefitList;

	private String detailUrl;

	/**
	 * Primitive flags default to false; the getter isHasCampaign gives the JavaBeans property name
	 * hasCampaign.
	 */
	private boolean hasCampaign;

	private boolean highestLevel;

	private String id;

	/**
	 * Nullable like the validity value above, while order below is a primitive that reads as 0
	 * when unset; code comparing levels must handle null first.
	 */
	private Integer level;

	private int order;

	private List<TariffBenefit> otherBenefitList;

	private boolean otherTariff;

	private String paymentType;

	/**
	 * Kept as text, so any arithmetic or numeric comparison needs parsing by the caller; priceUnit
	 * and priceTimeUnit are separate strings.
	 */
	private String price;

	private String priceTimeUnit;

	private String priceUnit;

	/**
	 * Plain String entries, unlike the four benefit lists, which hold TariffBenefit objects.
	 */
	private List<String> privilegeList;

	private String shortDescription;

	private List<TariffBenefit> smsBenefitList;

	private String title;

	private List<TariffBenefit> voiceBenefitList;

	public TariffPriceModel getCampaignToShowInPopularPrice() {
		return campaignToShowInPopularPrice;
	}

	public String getCampaignToShowInPopularSubText() {
		return campaignToShowInPopularSubText;
	}

	public Integer getCampaignToShowValidityDateCompareNow() {
		return campaignToShowValidityDateCompareNow;
	}

	public String getCampaignUrlPostfix() {
		return campaignUrlPostfix;
	}

	public List<TariffBenefit> getDataBenefitList() {
		return dataBenefitList;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getId() {
		return id;
	}

	public Integer getLevel() {
		return level;
	}

	public int getOrder() {
		return order;
	}

	public List<TariffBenefit> getOtherBenefitList() {
		return otherBenefitList;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceTimeUnit() {
		return priceTimeUnit;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	public List<String> getPrivilegeList() {
		return privilegeList;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public List<TariffBenefit> getSmsBenefitList() {
		return smsBenefitList;
	}

	public String getTitle() {
		return title;
	}

	public List<TariffBenefit> getVoiceBenefitList() {
		return voiceBenefitList;
	}

	public boolean isHasCampaign() {
		return hasCampaign;
	}

	public boolean isHighestLevel() {
		return highestLevel;
	}

	public boolean isOtherTariff() {
		return otherTariff;
	}

	public void setCampaignToShowInPopularPrice(TariffPriceModel campaignToShowInPopularPrice) {
		this.campaignToShowInPopularPrice = campaignToShowInPopularPrice;
	}

	public void setCampaignToShowInPopularSubText(String campaignToShowInPopularSubText) {
		this.campaignToShowInPopularSubText = campaignToShowInPopularSubText;
	}

	public void setCampaignToShowValidityDateCompareNow(Integer campaignToShowValidityDateCompareNow) {
		this.campaignToShowValidityDateCompareNow = campaignToShowValidityDateCompareNow;
	}

	public void setCampaignUrlPostfix(String campaignUrlPostfix) {
		this.campaignUrlPostfix = campaignUrlPostfix;
	}

	public void setDataBenefitList(List<TariffBenefit> dataBenefitList) {
		this.dataBenefitList = dataBenefitList;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setHasCampaign(boolean hasCampaign) {
		this.hasCampaign = hasCampaign;
	}

	public void setHighestLevel(boolean highestLevel) {
		this.highestLevel = highestLevel;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setOtherBenefitList(List<TariffBenefit> otherBenefitList) {
		this.otherBenefitList = otherBenefitList;
	}

	public void setOtherTariff(boolean otherTariff) {
		this.otherTariff = otherTariff;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceTimeUnit(String priceTimeUnit) {
		this.priceTimeUnit = priceTimeUnit;
	}

	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}

	public void setPrivilegeList(List<String> privilegeList) {
		this.privilegeList = privilegeList;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public void setSmsBenefitList(List<TariffBenefit> smsBenefitList) {
		this.smsBenefitList = smsBenefitList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVoiceBenefitList(List<TariffBenefit> voiceBenefitList) {
		this.voiceBenefitList = voiceBenefitList;
	}
}
