/*
 * Parcelable holder for one side-menu entry: a title, an integer sort order, a target string and a
 * nested list of LeftMenuNotification objects. The whole tree is flattened into an Android Parcel
 * and rebuilt from it, and LeftMenuNotification.CREATOR rebuilds each list element.
 */
package com.sysabex.platinum.model.temp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeftMenuItem implements Parcelable {

    private String title;
    private int order;
    private String target;
    private List<LeftMenuNotification> notificationList;

    public List<LeftMenuNotification> getNotificationList() {
        return notificationList;
    }

    public int getOrder() {
        return order;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public void setNotificationList(List<LeftMenuNotification> notificationList) {
        this.notificationList = notificationList;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.order);
        dest.writeString(this.target);
        // writeTypedList writes a length first, then each element's own writeToParcel output; a
        // null list is written as length -1 and comes back as null.
        dest.writeTypedList(this.notificationList);
    }

    public LeftMenuItem() {
    }

    /**
     * Reads must follow the exact write order of title, order, target, list. Reordering one side
     * without the other shifts every later value into the wrong field.
     */
    private LeftMenuItem(Parcel in) {
        this.title = in.readString();
        this.order = in.readInt();
        this.target = in.readString();
        this.notificationList = in.createTypedArrayList(LeftMenuNotification.CREATOR);
    }

    public static final Parcelable.Creator<LeftMenuItem> CREATOR
            = new Parcelable.Creator<LeftMenuItem>() {
        @Override
        public LeftMenuItem createFromParcel(Parcel in) {
            return new LeftMenuItem(in);
        }

        @Override
        public LeftMenuItem[] newArray(int size) {
            return new LeftMenuItem[size];
        }
    };
}
