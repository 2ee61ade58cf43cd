/*
 * Returns a list of accounts on top of the base response. Its toString tells a null list apart
 * from an empty one.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.model.Account;

import java.util.List;

public class GetAccountListResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -8250497614654092393L;

    private List<Account> accountList;

    /**
     * Returns a fixed marker text for a null list or an empty list. Otherwise it joins each
     * account's toString with no separator, so accounts printing as A and B give AB.
     */
    private String toAccountListStr() {
        if (accountList == null) {
            return "accountList null";
        }
        if (accountList.isEmpty()) {
            return "accountList empty";
        }
        final StringBuilder sb = new StringBuilder();
        for (Account account : this.accountList) {
            sb.append(account.toString());
        }
        return sb.toString();
    }

    public List<Account> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<Account> accountList) {
        this.accountList = accountList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GetAccountListResponseDto [");
        sb.append("accountList=").append(toAccountListStr());
        sb.append("]");
        return sb.toString();
    }

}
