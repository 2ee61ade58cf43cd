/*
 * One onboarding page: title, optional subtitle, description, image resource id and a background
 * Bitmap, which can be passed in a Parcel. The public constructor sets everything except the
 * subtitle, which is added through its setter. writeToParcel and the private Parcel constructor
 * must keep the same field order.
 */
package com.sysabex.platinum.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class OnBoardingModel implements Parcelable {
    public static final Creator<OnBoardingModel> CREATOR = new Creator<OnBoardingModel>() {
        @Override
        public OnBoardingModel createFromParcel(Parcel in) {
            return new OnBoardingModel(in);
        }

        @Override
        public OnBoardingModel[] newArray(int size) {
            return new OnBoardingModel[size];
        }
    };
    private Bitmap backgroundBitmap;
    private int imageId;
    private String itemDescription;
    private String itemSubTitle;
    private String itemTitle;

    @Override
    public int describeContents() {
        return 0;
    }

    public Bitmap getBackgroundBitmap() {
        return this.backgroundBitmap;
    }

    public int getImageId() {
        return this.imageId;
    }

    public String getItemDescription() {
        return this.itemDescription;
    }

    public String getItemSubTitle() {
        return this.itemSubTitle;
    }

    public String getItemTitle() {
        return this.itemTitle;
    }

    /**
     * The only setter; the other fields are fixed once constructed.
     */
    public void setItemSubTitle(String itemSubTitle) {
        this.itemSubTitle = itemSubTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemTitle);
        dest.writeString(this.itemSubTitle);
        dest.writeString(this.itemDescription);
        dest.writeInt(this.imageId);
        // The Bitmap is written as a nested Parcelable; a null bitmap is allowed and reads back as
        // null.
        dest.writeParcelable(this.backgroundBitmap, 0);
    }

    /**
     * Leaves itemSubTitle null until setItemSubTitle is called.
     */
    public OnBoardingModel(String itemTitle, String itemDescription, int imageId, Bitmap backgroundBitmap) {
        this.itemTitle = itemTitle;
        this.itemDescription = itemDescription;
        this.imageId = imageId;
        this.backgroundBitmap = backgroundBitmap;
    }

    /**
     * Private, so Parcel rebuilding goes only through CREATOR; the read order matches
     * writeToParcel.
     */
    private OnBoardingModel(Parcel in) {
        this.itemTitle = in.readString();
        this.itemSubTitle = in.readString();
        this.itemDescription = in.readString();
        this.imageId = in.readInt();
        // Bitmap's class loader is given so the nested Parcelable can be recreated.
        this.backgroundBitmap = (Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
    }
}
