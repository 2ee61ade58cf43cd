/*
 * Holds a saved offer as six strings: an id, a title, a description, an image url, a brand logo
 * url and a pin code. All are set and read through plain accessors with no checks.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class BookMarkedOffer extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;

    private String brandLogoUrl;
    private String id;
    /**
     * The accessors keep the capitalised form, getImageURL and setImageURL, unlike
     * getBrandLogoUrl.
     */
    private String imageURL;
    private String offerDescription;
    /**
     * Kept as text, so leading zeros and non-digit characters are preserved.
     */
    private String pinCode;
    private String title;

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getTitle() {
        return title;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
