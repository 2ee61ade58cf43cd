/*
 * Base for JSON DTOs: Jackson skips unknown properties when reading subclasses, and each subclass
 * must supply its own toString.
 */
package com.sysabex.platinumapp.client.dto.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@SuppressWarnings("PMD.AbstractClassWithoutAbstractMethod")
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseDto implements Serializable {

    /*
     * @see java.lang.Object#toString()
     */
    @Override
    public abstract String toString();
}
