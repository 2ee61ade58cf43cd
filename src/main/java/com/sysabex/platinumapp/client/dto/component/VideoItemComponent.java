/*
 * One video in a gallery, described by a preview image, a caption, a video id and a video type,
 * all plain strings.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

public class VideoItemComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;
    private String previewImage;
    private String videoCaption;
    /**
     * Id and type are separate strings; nothing here checks that they match or that either is set,
     * so both may be null.
     */
    private String videoId;
    private String videoType;

    public String getPreviewImage() {
        return previewImage;
    }

    public String getVideoCaption() {
        return videoCaption;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setVideoCaption(String videoCaption) {
        this.videoCaption = videoCaption;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
