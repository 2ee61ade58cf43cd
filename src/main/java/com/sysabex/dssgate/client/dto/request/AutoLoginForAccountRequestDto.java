package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Logs in with one of the accounts remembered on this device.
 */
public class AutoLoginForAccountRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AutoLoginForAccountRequestDto [id=" + id + "]";
    }
}
