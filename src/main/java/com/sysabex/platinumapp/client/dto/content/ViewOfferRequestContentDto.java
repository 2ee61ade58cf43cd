package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * Request telling the service that an offer was viewed.
 */
public class ViewOfferRequestContentDto extends BaseRequestDto {

    private static final long serialVersionUID = 1L;
    private String offerId;
    private String offerName;
    private String description;
    private String pennaCampaignId;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPennaCampaignId() {
        return pennaCampaignId;
    }

    public void setPennaCampaignId(String pennaCampaignId) {
        this.pennaCampaignId = pennaCampaignId;
    }
}
