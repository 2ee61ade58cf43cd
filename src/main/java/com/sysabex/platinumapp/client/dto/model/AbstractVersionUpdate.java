/*
 * Abstract base pairing a package name with a list of update detail entries. AndroidVersionUpdate
 * is the concrete form shown.
 */
package com.sysabex.platinumapp.client.dto.model;

import java.util.List;

public abstract class AbstractVersionUpdate {
    private String packageName;
    /**
     * Typed to the abstract detail, so it can hold any subclass such as AndroidUpdateDetail. It is
     * null until set.
     */
    private List<AbstractUpdateDetail> updates;

    public AbstractVersionUpdate() {
    }

    public String getPackageName() {
        return packageName;
    }

    public List<AbstractUpdateDetail> getUpdates() {
        return updates;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdates(List<AbstractUpdateDetail> updates) {
        this.updates = updates;
    }
}
