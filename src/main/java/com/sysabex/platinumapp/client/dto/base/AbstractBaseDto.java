package com.sysabex.platinumapp.client.dto.base;

import java.io.Serializable;

/**
 * Base dto class
 */
public abstract class AbstractBaseDto implements Serializable {

    /**
     * The unique serial version id
     */
    private static final long serialVersionUID = 1L;
}
