package com.sysabex.dssgate.client.dto.base;

/**
 * A request made on behalf of a service; the service id names it on the server side.
 */
public abstract class BaseSecureRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    private Long serviceId;

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }
}
