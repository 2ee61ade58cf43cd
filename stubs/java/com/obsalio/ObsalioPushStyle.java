package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): how a push is shown. pushStyle: 0 big text,
   1 big picture, 2 slider, 3 carousel, 4 product discovery, 5 banner. */
public class ObsalioPushStyle {
    @SerializedName("ps")
    private int pushStyle;
    @SerializedName("ct")
    private String contentTitle;
    @SerializedName("cx")
    private String contentText;
    @SerializedName("bct")
    private String bigContentTitle;
    @SerializedName("bcx")
    private String bigContentText;
    @SerializedName("st")
    private String subText;
    @SerializedName("tp")
    private String thumbnailPath;
    @SerializedName("lip")
    private String largeIconPath;
    @SerializedName("bpp")
    private String bigPicturePath;
    @SerializedName("co")
    private List<ObsalioCarouselObject> carouselObjects;

    public int getPushStyle() {
        return pushStyle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public String getBigContentTitle() {
        return bigContentTitle;
    }

    public String getBigContentText() {
        return bigContentText;
    }

    public String getSubText() {
        return subText;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getLargeIconPath() {
        return largeIconPath;
    }

    public String getBigPicturePath() {
        return bigPicturePath;
    }

    public List<ObsalioCarouselObject> getCarouselObjects() {
        return carouselObjects;
    }
}
