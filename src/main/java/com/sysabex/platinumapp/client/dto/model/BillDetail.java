/*
 * One line of an invoice breakdown: an amount, a text description, a percentage of the invoice and
 * a level number. subDetails holds child lines of the same type, which lets a bill's details nest
 * to any depth.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.List;

public class BillDetail extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;

    private double amount;
    private String description;
    private double invoicePercentage;
    private int level;
    /**
     * Recursive list of children. Nothing here ties level to actual depth or checks that child
     * amounts add up to this amount.
     */
    private List<BillDetail> subDetails;

    public double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public double getInvoicePercentage() {
        return invoicePercentage;
    }

    public int getLevel() {
        return level;
    }

    public List<BillDetail> getSubDetails() {
        return subDetails;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInvoicePercentage(double invoicePercentage) {
        this.invoicePercentage = invoicePercentage;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSubDetails(List<BillDetail> subDetails) {
        this.subDetails = subDetails;
    }
}
