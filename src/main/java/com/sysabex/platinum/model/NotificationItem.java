/*
 * A push notification record that can be passed in a Parcel and sorted. Fields are set through
 * setters and travel through writeToParcel and the Parcel constructor, which must keep the same
 * field order. Sorting orders items newest first by sendDate.
 */
package com.sysabex.platinum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationItem implements Parcelable, Comparable<NotificationItem> {
    /**
     * Used by the Parcelable framework to rebuild items and arrays of items from a Parcel.
     */
    public static final Creator<NotificationItem> CREATOR = new Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel in) {
            return new NotificationItem(in);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };

    private String title;
    private String message;
    private String whereToGo;
    private String targetPValue;
    private Long sendDate;
    private int pushStasus;
    private String pushId;
    /**
     * Has no accessor; it is only filled from a Parcel and written back to one.
     */
    private String urlPushUrl;

    @Override
    public int compareTo(NotificationItem object) {
        // Compares the other item's date against this one, so larger dates come first: an item
        // sent at 200 sorts before one sent at 100. A null sendDate on either item throws
        // NullPointerException.
        return object.sendDate.compareTo(this.sendDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NotificationItem() {
    }

    public String getMessage() {
        return this.message;
    }

    public String getPushId() {
        return this.pushId;
    }

    public int getPushStasus() {
        return this.pushStasus;
    }

    public Long getSendDate() {
        return this.sendDate;
    }

    public String getTargetPValue() {
        return this.targetPValue;
    }

    public String getTitle() {
        return this.title;
    }

    public String getWhereToGo() {
        return this.whereToGo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushStasus(int pushStasus) {
        this.pushStasus = pushStasus;
    }

    public void setSendDate(Long sendDate) {
        this.sendDate = sendDate;
    }

    public void setTargetPValue(String targetPValue) {
        this.targetPValue = targetPValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWhereToGo(String whereToGo) {
        this.whereToGo = whereToGo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.whereToGo);
        dest.writeString(this.targetPValue);
        Long date = this.sendDate;
        // writeLong cannot carry null, so a missing date is written as -1; a real date of -1 would
        // therefore read back as null.
        dest.writeLong(date != null ? date.longValue() : -1);
        dest.writeInt(this.pushStasus);
        dest.writeString(this.pushId);
        dest.writeString(this.urlPushUrl);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side means
     * changing the other.
     */
    protected NotificationItem(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.whereToGo = in.readString();
        this.targetPValue = in.readString();
        long tmpSendDate = in.readLong();
        this.sendDate = tmpSendDate == -1 ? null : Long.valueOf(tmpSendDate);
        this.pushStasus = in.readInt();
        this.pushId = in.readString();
        this.urlPushUrl = in.readString();
    }
}
