/*
 * Bundles user information for the steps counter: two message strings, a user id and two Boolean
 * flags, all null until set.
 */
package com.sysabex.platinumapp.client.dto.model.response.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class StepsUserInfoResponse extends BaseResponseDto {
    /**
     * The field name starts with is but its accessors are getDiffButtonCaption and
     * setDiffButtonCaption, so bean-style tools see a diffButtonCaption property.
     */
    private Boolean isDiffButtonCaption;
    private String blokageMsg;
    private String blokageMonthlyMsg;
    private Long userId;
    /**
     * As a Boolean this flag has three states; code unboxing it, such as in an if condition,
     * throws NullPointerException while it is null.
     */
    private Boolean sozlesmeGetir;

    public StepsUserInfoResponse() {
    }

    public String getBlokageMonthlyMsg() {
        return this.blokageMonthlyMsg;
    }

    public String getBlokageMsg() {
        return this.blokageMsg;
    }

    public Boolean getDiffButtonCaption() {
        return this.isDiffButtonCaption;
    }

    public Boolean getSozlesmeGetir() {
        return this.sozlesmeGetir;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setBlokageMonthlyMsg(String blokageMonthlyMsg) {
        this.blokageMonthlyMsg = blokageMonthlyMsg;
    }

    public void setBlokageMsg(String blokageMsg) {
        this.blokageMsg = blokageMsg;
    }

    public void setDiffButtonCaption(Boolean isDiffButtonCaption) {
        this.isDiffButtonCaption = isDiffButtonCaption;
    }

    public void setSozlesmeGetir(Boolean sozlesmeGetir) {
        this.sozlesmeGetir = sozlesmeGetir;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
