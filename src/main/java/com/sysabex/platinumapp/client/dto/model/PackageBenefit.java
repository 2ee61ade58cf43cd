package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * One benefit of a roaming package: its amount (key) and what it is (name).
 */
public class PackageBenefit extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
