/*
 * Data holder for one offer as the client sees it: texts, image and link strings, identifiers,
 * flags, level and type numbers, plus a list of custom buttons. Every getter returns the stored
 * field and every setter replaces it without checks, so unset strings and the button list read as
 * null, booleans as false and the int level as 0. Boolean properties use is-prefixed getters,
 * which JavaBeans-style mappers pair with the matching set methods.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

import java.util.List;

public class OfferComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;
    /**
     * False until set, like the other two flags.
     */
    private boolean active;
    private String buttonName;
    /**
     * Kept by reference, so changes to the passed list are seen through getCustomButtons; null
     * when never set.
     */
    private List<OfferCompCustomButton> customButtons;
    private String description;
    private String dispatchSMSPlaceholder;
    private String externalLink;
    private String gsmOfferId;
    private String imageCaption;
    private String imageUrl;
    private String kota;
    private int level;
    /**
     * Holds text in a plain string, separate from the NeedToKnowComponent class; nothing here
     * links the two.
     */
    private String needToKnow;
    private boolean nonPlatinumOffer;
    private String partnerLogo;
    private String pennaCampaignId;
    private boolean shareable;
    private String tariffType;
    /**
     * Boxed Integer, unlike the primitive level, so it can be null when unset; unboxing a null
     * type into an int throws NullPointerException.
     */
    private Integer type;


    public String getButtonName() {
        return buttonName;
    }

    public List<OfferCompCustomButton> getCustomButtons() {
        return customButtons;
    }

    public String getDescription() {
        return description;
    }

    public String getDispatchSMSPlaceholder() {
        return dispatchSMSPlaceholder;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getGsmOfferId() {
        return gsmOfferId;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKota() {
        return kota;
    }

    public int getLevel() {
        return level;
    }

    public String getNeedToKnow() {
        return needToKnow;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public String getPennaCampaignId() {
        return pennaCampaignId;
    }

    public String getTariffType() {
        return tariffType;
    }

    public Integer getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isNonPlatinumOffer() {
        return nonPlatinumOffer;
    }

    public boolean isShareable() {
        return shareable;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setCustomButtons(List<OfferCompCustomButton> customButtons) {
        this.customButtons = customButtons;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDispatchSMSPlaceholder(String dispatchSMSPlaceholder) {
        this.dispatchSMSPlaceholder = dispatchSMSPlaceholder;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * Identifiers are plain strings with no format check, so empty or duplicate values pass
     * through unchanged.
     */
    public void setGsmOfferId(String gsmOfferId) {
        this.gsmOfferId = gsmOfferId;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    /**
     * Any int is accepted, including negative values; no range is enforced.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setNeedToKnow(String needToKnow) {
        this.needToKnow = needToKnow;
    }

    public void setNonPlatinumOffer(boolean nonPlatinumOffer) {
        this.nonPlatinumOffer = nonPlatinumOffer;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setPennaCampaignId(String pennaCampaignId) {
        this.pennaCampaignId = pennaCampaignId;
    }

    public void setShareable(boolean shareable) {
        this.shareable = shareable;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    /**
     * Passing null clears the type, which the primitive level cannot express.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
