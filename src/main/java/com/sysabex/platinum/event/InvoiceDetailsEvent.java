package com.sysabex.platinum.event;

import com.sysabex.platinumapp.client.dto.model.BillDetail;
import java.util.List;

/**
 * The detail lines of the selected bill.
 */
public class InvoiceDetailsEvent {
    private final List<BillDetail> invoiceDetails;

    public InvoiceDetailsEvent(List<BillDetail> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public List<BillDetail> getInvoiceDetails() {
        return invoiceDetails;
    }
}
