/*
 * Enum whose seven constants each carry a fixed list-name string that getValue returns, for
 * example TIP.getValue() gives "TipComponentList".
 */
package com.sysabex.platinumapp.client.enums;

public enum ComponentType {
    OFFER("OfferComponentList"),VIDEO("VideoGaleryList"),TEXT("TextComponentList"),
    TIP("TipComponentList"),IMAGE("ImageGaleryList"),
    NEEDTOKNOW("NeedToKnowList"),SURVEY("SurveyList");

    private String componentTypeName;

    ComponentType(String componentTypeName) {
        this.componentTypeName = componentTypeName;
    }

    /**
     * Returns the string set in the constructor, not name().
     */
    public String getValue() {
        return componentTypeName;
    }
}
