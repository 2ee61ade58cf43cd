/*
 * Extends the login response with a list of accounts. One reply carries the login token, client
 * secret, email, msisdn, region code id and those accounts together.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.model.Account;

import java.util.List;

public class StartLoginResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 1527908768253763975L;

    private List<Account> accountList;

    /**
     * Returns a marker text for a null list or an empty list. Otherwise it joins each account's
     * toString with no separator between entries.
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
        final StringBuilder sb = new StringBuilder("StartLoginResponseDto [");
        // Fields are separated by commas with no spaces, unlike the space-separated format of the
        // parent toString, and the base response fields are left out.
        sb.append("loginToken=").append(getLoginToken());
        sb.append(",clientSecret=").append(getClientSecret());
        sb.append(",email=").append(getEmail());
        sb.append(",msisdn=").append(getMsisdn());
        sb.append(",regionCodeId=").append(getRegionCodeId());
        sb.append(",accountList=").append(toAccountListStr());
        sb.append("]");
        return sb.toString();
    }

}
