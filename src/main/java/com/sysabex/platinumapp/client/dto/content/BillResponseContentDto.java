package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.dto.model.Bill;
import java.util.List;

/**
 * Content of the bills response: the customer's bills.
 */
public class BillResponseContentDto extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private List<Bill> billList;

    public List<Bill> getBillList() {
        return billList;
    }

    public void setBillList(List<Bill> billList) {
        this.billList = billList;
    }
}
