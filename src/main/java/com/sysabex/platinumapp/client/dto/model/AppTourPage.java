package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * One page of the app tour: image and text.
 */
public class AppTourPage extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String imageURL;
    private String description;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
