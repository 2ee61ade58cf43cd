/*
 * Holds one account entry: a numeric id, masked contact strings, and flags for whether login is
 * required, whether the entry can be removed, and its display order. The fields annotated with
 * JsonIgnore (serviceId, regionCodeId, cellLogin, accountId and msisdn) are left out of Jackson
 * JSON reading and writing. Those five are filled and read only through their setters and getters
 * in code.
 */
package com.sysabex.dssgate.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.sysabex.dssgate.client.dto.base.BaseDto;

public class Account extends BaseDto {
    /**
     * serial version id
     */
    private static final long serialVersionUID = -5591282558799334772L;
    /**
     * serviceId, regionCodeId and cellLogin are skipped by Jackson in both directions, so a JSON
     * payload never sets them.
     */
    @JsonIgnore
    private long serviceId;
    @JsonIgnore
    private int regionCodeId;
    /**
     * id through order are the properties Jackson binds, reached through the public getters and
     * setters below.
     */
    private long id;
    private boolean loginRequired;
    @JsonIgnore
    private boolean cellLogin;
    private String maskedMsisdn;
    private String maskedEmail;
    private boolean removable;
    private int order;

    /**
     * accountId and msisdn are also excluded from JSON and live only on the Java side.
     */
    @JsonIgnore
    private String accountId;
    @JsonIgnore
    private String msisdn;

    public Account() {
        super();
    }

    public String getAccountId() {
        return accountId;
    }

    public long getId() {
        return id;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMaskedMsisdn() {
        return maskedMsisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getOrder() {
        return order;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public boolean isCellLogin() {
        return cellLogin;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCellLogin(boolean cellLogin) {
        this.cellLogin = cellLogin;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public void setMaskedMsisdn(String maskedMsisdn) {
        this.maskedMsisdn = maskedMsisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Leaves out accountId, msisdn and order, and reads id through getId() while the other values
     * come straight from the fields.
     */
    @Override
    public String toString() {
        return "Account [id=" + getId() + " ,serviceId=" + serviceId + " ,regionCodeId=" + regionCodeId + " ,maskedMsisdn=" + maskedEmail + " , loginRequired=" + loginRequired + " , cellLogin=" + cellLogin + " , removable=" + removable + "]";
    }

}
