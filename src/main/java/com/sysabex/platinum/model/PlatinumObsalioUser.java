/*
 * Extends ObsalioUser with six extra profile values, each held as an Optional. The Gson
 * SerializedName annotations map each field to a short JSON key. Setters take plain values and
 * wrap them with Optional.fromNullable, while getters return the stored Optional unchanged, which
 * is null if neither a setter nor deserialization filled it.
 */
package com.sysabex.platinum.model;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioUser;
import com.obsalio.internal.Optional;

public class PlatinumObsalioUser extends ObsalioUser {
    /**
     * The JSON key comes from the annotation, not the field name, so changing an annotation
     * changes the wire format while renaming a field does not.
     */
    @SerializedName("pce")
    private Optional<String> clubTitle;
    @SerializedName("pca")
    private Optional<String> customerType;
    @SerializedName("pcj")
    private Optional<Boolean> dataProcessPermission;
    @SerializedName("pcb")
    private Optional<String> nprd;
    @SerializedName("pcd")
    private Optional<String> paymentType;
    @SerializedName("pcc")
    private Optional<String> tariffName;

    public Optional<String> getClubTitle() {
        return this.clubTitle;
    }

    public Optional<String> getCustomerType() {
        return this.customerType;
    }

    public Optional<Boolean> getDataProcessPermission() {
        return this.dataProcessPermission;
    }

    public Optional<String> getNPRD() {
        return this.nprd;
    }

    public Optional<String> getPaymentType() {
        return this.paymentType;
    }

    public Optional<String> getTariffName() {
        return this.tariffName;
    }

    /**
     * Every setter stores its argument wrapped by Optional.fromNullable instead of the raw value.
     */
    public void setClubTitle(String clubTitle) {
        this.clubTitle = Optional.fromNullable(clubTitle);
    }

    public void setCustomerType(String customerType) {
        this.customerType = Optional.fromNullable(customerType);
    }

    public void setDataProcessPermission(Boolean dataProcessPermission) {
        this.dataProcessPermission = Optional.fromNullable(dataProcessPermission);
    }

    public void setNPRD(String nprd) {
        this.nprd = Optional.fromNullable(nprd);
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = Optional.fromNullable(paymentType);
    }

    public void setTariffName(String tariffName) {
        this.tariffName = Optional.fromNullable(tariffName);
    }
}
