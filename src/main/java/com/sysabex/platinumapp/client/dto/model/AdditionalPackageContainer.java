/*
 * Adds four lists of AdditionalPackage benefits, split as voice, SMS, data and other, to the
 * price, title and url fields of the roaming package it extends. Getters return the live lists, so
 * callers can append to them in place. Setters replace a whole list and may put null back.
 */
package com.sysabex.platinumapp.client.dto.model;

import java.util.ArrayList;
import java.util.List;

public class AdditionalPackageContainer extends BaseRoamingPackage {

    private static final long serialVersionUID = 1L;
    private List<AdditionalPackage> dataBenefitList;
    private List<AdditionalPackage> otherBenefitList;

    private List<AdditionalPackage> smsBenefitList;
    private List<AdditionalPackage> voiceBenefitList;

    /**
     * Creating all four lists here means a new container returns empty lists rather than null.
     * This lasts until a setter swaps a list out.
     */
    public AdditionalPackageContainer() {
        voiceBenefitList = new ArrayList<>();
        smsBenefitList = new ArrayList<>();
        dataBenefitList = new ArrayList<>();
        otherBenefitList = new ArrayList<>();
    }

    public List<AdditionalPackage> getDataBenefitList() {
        return dataBenefitList;
    }

    public List<AdditionalPackage> getOtherBenefitList() {
        return otherBenefitList;
    }

    public List<AdditionalPackage> getSmsBenefitList() {
        return smsBenefitList;
    }

    public List<AdditionalPackage> getVoiceBenefitList() {
        return voiceBenefitList;
    }

    public void setDataBenefitList(List<AdditionalPackage> dataBenefitList) {
        this.dataBenefitList = dataBenefitList;
    }

    public void setOtherBenefitList(List<AdditionalPackage> otherBenefitList) {
        this.otherBenefitList = otherBenefitList;
    }

    public void setSmsBenefitList(List<AdditionalPackage> smsBenefitList) {
        this.smsBenefitList = smsBenefitList;
    }

    public void setVoiceBenefitList(List<AdditionalPackage> voiceBenefitList) {
        this.voiceBenefitList = voiceBenefitList;
    }
}
