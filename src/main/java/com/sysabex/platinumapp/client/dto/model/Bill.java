/*
 * Describes one invoice: a title, an id, a total, paid status as text, a pay url, three dates and
 * a list of detail lines. BillDetail lines can nest, so the details form a tree under the bill.
 * All fields are plain values set and read through accessors, with no totals derived or checked
 * here.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.Date;
import java.util.List;

public class Bill extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;

    private String title;
    private String invoiceId;
    /**
     * Stored as a binary double, so amounts like 0.1 are not exact. Summing detail amounts may
     * differ from this total in the last digits.
     */
    private double totalAmount;
    /**
     * The date getters return the stored Date objects themselves, which are mutable. A caller that
     * changes one changes the bill.
     */
    private Date dueDate;
    private String paidStatus;
    private String payUrl;
    private Date invoiceDate;
    private Date invoiceStartDate;
    /**
     * Top-level detail lines; each may carry its own subDetails. This stays null until set.
     */
    private List<BillDetail> invoiceDetails;

    public Date getDueDate() {
        return dueDate;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public List<BillDetail> getInvoiceDetails() {
        return invoiceDetails;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public Date getInvoiceStartDate() {
        return invoiceStartDate;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getTitle() {
        return title;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceDetails(List<BillDetail> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceStartDate(Date invoiceStartDate) {
        this.invoiceStartDate = invoiceStartDate;
    }

    public void setPaidStatus(String paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
