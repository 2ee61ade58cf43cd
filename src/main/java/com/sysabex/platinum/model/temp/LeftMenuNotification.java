/*
 * Parcelable pair of title and icon strings, used as the elements of LeftMenuItem's notification
 * list.
 */
package com.sysabex.platinum.model.temp;

import android.os.Parcel;
import android.os.Parcelable;

public class LeftMenuNotification  implements Parcelable {

    private String title;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, title then icon, must match the read order in the private Parcel
        // constructor below.
        dest.writeString(this.title);
        dest.writeString(this.icon);
    }

    public LeftMenuNotification() {
    }

    private LeftMenuNotification(Parcel in) {
        this.title = in.readString();
        this.icon = in.readString();
    }

    /**
     * Android finds this by the field name CREATOR, and LeftMenuItem passes it to
     * createTypedArrayList to rebuild each element.
     */
    public static final Parcelable.Creator<LeftMenuNotification> CREATOR
            = new Parcelable.Creator<LeftMenuNotification>() {
        @Override
        public LeftMenuNotification createFromParcel(Parcel in) {
            return new LeftMenuNotification(in);
        }

        @Override
        public LeftMenuNotification[] newArray(int size) {
            return new LeftMenuNotification[size];
        }
    };
}
