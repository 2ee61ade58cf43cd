package com.sysabex.platinum.event;

/**
 * A package the user chose to buy, by its code.
 */
public class PackageEvent {
    private final String code;

    public PackageEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return code;
    }
}
