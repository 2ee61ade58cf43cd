/*
 * Pairs a group name with the list of additional package containers under it, with plain
 * accessors.
 */
package com.sysabex.platinum.model;

import com.sysabex.platinumapp.client.dto.model.AdditionalPackageContainer;

import java.util.List;

public class RoamingAdditionalPackage {
    private String groupName;
    private List<AdditionalPackageContainer> packageContainerList;

    /**
     * The list is stored by reference, so later changes to the caller's list are seen here and
     * through the getter.
     */
    public RoamingAdditionalPackage(String groupName, List<AdditionalPackageContainer> packageContainerList) {
        this.groupName = groupName;
        this.packageContainerList = packageContainerList;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public List<AdditionalPackageContainer> getPackageContainerList() {
        return this.packageContainerList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPackageContainerList(List<AdditionalPackageContainer> packageContainerList) {
        this.packageContainerList = packageContainerList;
    }
}
