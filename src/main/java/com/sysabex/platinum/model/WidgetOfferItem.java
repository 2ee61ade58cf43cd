/*
 * One offer shown in a widget: name, code, image and article id, all strings, set through setters
 * and passed in a Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.sysabex.platinum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WidgetOfferItem implements Parcelable {
    public static final Creator<WidgetOfferItem> CREATOR = new Creator<WidgetOfferItem>() {
        @Override
        public WidgetOfferItem createFromParcel(Parcel in) {
            return new WidgetOfferItem(in);
        }

        @Override
        public WidgetOfferItem[] newArray(int size) {
            return new WidgetOfferItem[size];
        }
    };
    private String articleId;
    private String offerCode;
    private String offerImage;
    private String offerName;

    @Override
    public int describeContents() {
        return 0;
    }

    public WidgetOfferItem() {
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getOfferCode() {
        return this.offerCode;
    }

    public String getOfferImage() {
        return this.offerImage;
    }

    public String getOfferName() {
        return this.offerName;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is offerName, offerCode, offerImage, articleId, which the Parcel
        // constructor reads back in the same sequence.
        dest.writeString(this.offerName);
        dest.writeString(this.offerCode);
        dest.writeString(this.offerImage);
        dest.writeString(this.articleId);
    }

    /**
     * Reads the four strings in the order they were written; any null written reads back as null.
     */
    protected WidgetOfferItem(Parcel in) {
        this.offerName = in.readString();
        this.offerCode = in.readString();
        this.offerImage = in.readString();
        this.articleId = in.readString();
    }
}
