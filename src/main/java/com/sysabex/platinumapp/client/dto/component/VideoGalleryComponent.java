/*
 * Video gallery entry holding a list of video items beside the fields inherited from
 * BaseComponent.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

import java.util.List;

public class VideoGalleryComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;
    private List<VideoItemComponent> videoItemList;

    public List<VideoItemComponent> getVideoItemList() {
        return videoItemList;
    }

    /**
     * The list is kept as passed, and may be null.
     */
    public void setVideoItemList(List<VideoItemComponent> videoItemList) {
        this.videoItemList = videoItemList;
    }
}
