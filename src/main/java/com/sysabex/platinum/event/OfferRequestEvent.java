package com.sysabex.platinum.event;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * A request to the backend that a screen posts on the bus: which call (a navigation type, or a
 * request type for the profile photo) and its body. BaseActivity sends it to PlatinumService; the
 * answer comes back on the bus.
 */
public class OfferRequestEvent {

    public enum NavigationType {
        ADDBOOKMARK,
        ASSISTANT_SEARCH,
        CMSBULK,
        COFFEE_STATUS,
        CONCIERGECALLME,
        CONCIERGESENDMAIL,
        CONTROL_JSON,
        DELETEBOOKMARK,
        GETBILLS,
        GETTARIFF,
        ROAMING_COUNTRIES,
        ROAMING_PACKAGES,
        SEARCH_ARTICLE,
        SEND_MNT_FORM,
        SHAREOFFER,
        USEOFFER,
        VIEW_OFFER,
        WEBCHATTOKEN
    }

    public enum RequestType {
        UPDATE_PHOTO,
        REMOVE_PHOTO
    }

    private final NavigationType navigationType;
    private final RequestType requestType;
    private final BaseRequestDto request;

    public OfferRequestEvent(NavigationType navigationType) {
        this(navigationType, null);
    }

    public OfferRequestEvent(NavigationType navigationType, BaseRequestDto request) {
        this.navigationType = navigationType;
        this.requestType = null;
        this.request = request;
    }

    public OfferRequestEvent(RequestType requestType) {
        this(requestType, null);
    }

    public OfferRequestEvent(RequestType requestType, BaseRequestDto request) {
        this.navigationType = null;
        this.requestType = requestType;
        this.request = request;
    }

    /** Null for a request type. */
    public NavigationType getNavigationType() {
        return navigationType;
    }

    /** Null for a navigation type. */
    public RequestType getRequestType() {
        return requestType;
    }

    /** The body; null for the calls that take none. */
    public BaseRequestDto getRequest() {
        return request;
    }
}
