package com.sysabex.dssgate.client.dto.base;

import java.io.Serializable;

/**
 * Root of every Digital Gate DTO; DTOs travel in bundles, so they are Serializable.
 */
public abstract class BaseDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
