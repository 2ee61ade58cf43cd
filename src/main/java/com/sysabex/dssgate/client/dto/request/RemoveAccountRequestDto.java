package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Removes a remembered account from this device.
 */
public class RemoveAccountRequestDto extends BaseRequestDto {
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
        return "RemoveAccountRequestDto [id=" + id + "]";
    }
}
