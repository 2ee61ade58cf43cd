package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * Content of the update-photo response: where the new photo is served.
 */
public class UpdatePhotoResponseContentDto extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String photoURL;

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }
}
