/*
 * Concrete Android version update; it adds no fields of its own.
 */
package com.sysabex.platinumapp.client.dto.model;

public class AndroidVersionUpdate extends AbstractVersionUpdate {
    public AndroidVersionUpdate() {
        super();
    }

}
