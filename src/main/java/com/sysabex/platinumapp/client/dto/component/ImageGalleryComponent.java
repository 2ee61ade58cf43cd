/*
 * Image gallery entry holding a list of image items beside the fields inherited from
 * BaseComponent.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

import java.util.List;

public class ImageGalleryComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;
    private List<ImageItemComponent> imageItemList;

    public List<ImageItemComponent> getImageItemList() {
        return imageItemList;
    }

    /**
     * The list is kept as passed, and may be null.
     */
    public void setImageItemList(List<ImageItemComponent> imageItemList) {
        this.imageItemList = imageItemList;
    }
}
