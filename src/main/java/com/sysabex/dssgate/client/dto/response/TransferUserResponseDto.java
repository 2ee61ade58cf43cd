/*
 * Returns a transfer token string on top of the base response fields. Its toString prints only
 * that token.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class TransferUserResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -4167463223346605058L;
    
    private String transferToken;

    public String getTransferToken() {
        return transferToken;
    }

    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }

    @Override
    public String toString() {
        return "TransferUserResponseDto [transferToken=" + transferToken + "]";
    }

    
}
