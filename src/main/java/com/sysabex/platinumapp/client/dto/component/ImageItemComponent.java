/*
 * One image within a gallery: an image string, its caption and a subtitle, all plain strings with
 * no validation or defaults beyond null.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

public class ImageItemComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;
    /**
     * Stored as given; nothing here checks whether it is a path, URL or other form.
     */
    private String image;
    private String imageCaption;
    private String subTitle;

    public String getImage() {
        return image;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
