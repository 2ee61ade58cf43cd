/*
 * Holds one user's profile: identity fields such as customerId, toskaId, msisdn, name, email and
 * photo URL, plus club and tariff data, customer and payment type enums, a segment list and
 * several boolean flags. All members are plain field accessors with no validation or derived
 * values.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.enums.CustomerType;
import com.sysabex.platinumapp.client.enums.PaymentType;

import java.util.List;

public class PlatinumUser extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * The boolean flags all default to false, so a freshly built user reads as not black, not
	 * platinum, without data process permission and not read-only until set.
	 */
	private boolean black;

	private String clubTitle;

	/**
	 * Primitive long, so an unset id reads as 0 rather than null, and a zero here cannot be told
	 * apart from a real id of 0.
	 */
	private long customerId;

	/**
	 * Enum references stay null when not set; calling a method on one, or switching on it, then
	 * throws NullPointerException.
	 */
	private CustomerType customerType;

	private boolean data;

	private boolean dataProcessPermission;

	private String email;

	private String fullName;

	private String msisdn;

	private boolean otherTariff;

	/**
	 * Boxed so it can be absent; unboxing a null level into an int throws NullPointerException.
	 */
	private Integer packageLevel;

	private PaymentType paymentType;

	private String photoUrl;

	private boolean platinum;

	/**
	 * A free String kept alongside the customerType enum; nothing here keeps the two consistent.
	 */
	private String platinumCustomerType;

	private boolean readOnly;

	/**
	 * Held by reference, so changes to the list passed in show through getSegmentList().
	 */
	private List<Segment> segmentList;

	private String tariffId;

	private String tariffName;

	/**
	 * Like customerId, a primitive long that reads as 0 when unset.
	 */
	private long toskaId;

	public String getClubTitle() {
		return clubTitle;
	}

	public long getCustomerId() {
		return customerId;
	}

	public CustomerType getCustomerType() {
		return customerType;
	}

	public String getEmail() {
		return email;
	}

	public String getFullName() {
		return fullName;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public Integer getPackageLevel() {
		return packageLevel;
	}

	public PaymentType getPaymentType() {
		return paymentType;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getPlatinumCustomerType() {
		return platinumCustomerType;
	}

	public List<Segment> getSegmentList() {
		return segmentList;
	}

	public String getTariffId() {
		return tariffId;
	}

	public String getTariffName() {
		return tariffName;
	}

	public long getToskaId() {
		return toskaId;
	}

	public boolean isBlack() {
		return black;
	}

	public boolean isData() {
		return data;
	}

	public boolean isDataProcessPermission() {
		return dataProcessPermission;
	}

	public boolean isOtherTariff() {
		return otherTariff;
	}

	public boolean isPlatinum() {
		return platinum;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setBlack(boolean black) {
		this.black = black;
	}

	public void setClubTitle(String clubTitle) {
		this.clubTitle = clubTitle;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public void setCustomerType(CustomerType customerType) {
		this.customerType = customerType;
	}

	public void setData(boolean data) {
		this.data = data;
	}

	public void setDataProcessPermission(boolean dataProcessPermission) {
		this.dataProcessPermission = dataProcessPermission;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setOtherTariff(boolean otherTariff) {
		this.otherTariff = otherTariff;
	}

	public void setPackageLevel(Integer packageLevel) {
		this.packageLevel = packageLevel;
	}

	public void setPaymentType(PaymentType paymentType) {
		this.paymentType = paymentType;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setPlatinum(boolean platinum) {
		this.platinum = platinum;
	}

	public void setPlatinumCustomerType(String platinumCustomerType) {
		this.platinumCustomerType = platinumCustomerType;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public void setSegmentList(List<Segment> segmentList) {
		this.segmentList = segmentList;
	}

	public void setTariffId(String tariffId) {
		this.tariffId = tariffId;
	}

	public void setTariffName(String tariffName) {
		this.tariffName = tariffName;
	}

	public void setToskaId(long toskaId) {
		this.toskaId = toskaId;
	}
}
