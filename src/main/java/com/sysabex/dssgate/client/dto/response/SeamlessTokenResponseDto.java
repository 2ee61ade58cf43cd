/*
 * Returns a seamless token string together with an int expire value, on top of the base response
 * fields.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class SeamlessTokenResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1699223853913336867L;

    /**
     * As a primitive int this reads 0 if it was never set, and this class sets no unit for it.
     */
    private int expire;
    private String token;

    public int getExpire() {
        return expire;
    }

    public String getToken() {
        return token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SeamlessTokenResponseDto [");
        sb.append("token=").append(token);
        sb.append(",").append("expire=").append(expire);
        sb.append("]");
        return sb.toString();
    }

}
