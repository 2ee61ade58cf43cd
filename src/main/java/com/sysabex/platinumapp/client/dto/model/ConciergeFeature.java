/*
 * Describes one concierge feature with a unique id, a title, an icon string, a feature name and an
 * int display order. All are set and read through plain accessors.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class ConciergeFeature extends AbstractBaseDto {
    private static final long serialVersionUID = 1L;
    private String uniqueId;
    private String title;
    private String featureIcon;
    private String featureName;
    /**
     * Primitive int, so a feature with no order set sorts as 0, alongside any feature given 0
     * explicitly.
     */
    private int itemOrder;

    public String getFeatureIcon() {
        return featureIcon;
    }

    public String getFeatureName() {
        return featureName;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setItemOrder(int itemOrder) {
        this.itemOrder = itemOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
