package com.sysabex.dssgate.client.dto.base;

/**
 * Base of the request bodies sent to the Digital Gate service.
 */
public abstract class BaseRequestDto extends BaseDto {
    private static final long serialVersionUID = 1L;
}
