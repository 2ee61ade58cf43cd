/*
 * Abstract base for one update entry: a nested map of descriptions, a flat string map of filters
 * and a force-update flag. AndroidUpdateDetail extends it with Android target fields.
 */
package com.sysabex.platinumapp.client.dto.model;

import java.util.Map;

public abstract class AbstractUpdateDetail {
    /**
     * Two-level string map stored exactly as given. It stays null until setDescriptions is called.
     */
    private Map<String, Map<String, String>> descriptions;
    private Map<String, String> filters;
    /**
     * Primitive flag, so it is false unless set.
     */
    private boolean forceUpdate;

    public AbstractUpdateDetail() {
    }

    public Map<String, Map<String, String>> getDescriptions() {
        return descriptions;
    }

    public Map<String, String> getFilters() {
        return filters;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setDescriptions(Map<String, Map<String, String>> descriptions) {
        this.descriptions = descriptions;
    }

    public void setFilters(Map<String, String> filters) {
        this.filters = filters;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
