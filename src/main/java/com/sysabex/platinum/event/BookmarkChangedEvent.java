package com.sysabex.platinum.event;

import com.sysabex.platinumapp.client.dto.component.OfferComponent;

/**
 * An offer was bookmarked or its bookmark removed.
 */
public class BookmarkChangedEvent {
    private OfferComponent offer;

    public OfferComponent getOffer() {
        return offer;
    }

    public void setOffer(OfferComponent offer) {
        this.offer = offer;
    }
}
