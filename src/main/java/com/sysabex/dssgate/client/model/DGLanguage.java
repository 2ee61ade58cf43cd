package com.sysabex.dssgate.client.model;

/**
 * Languages the Digital Gate screens are served in.
 */
public enum DGLanguage {
    TR,
    EN;

    /**
     * Case-insensitive; an unknown or null name falls back to TR.
     */
    public static DGLanguage lookupByName(final String name) {
        for (DGLanguage language : values()) {
            if (language.name().equalsIgnoreCase(name)) {
                return language;
            }
        }
        return TR;
    }
}
