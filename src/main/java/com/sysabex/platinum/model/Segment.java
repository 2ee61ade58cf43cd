/*
 * One profile segment: profile name, id and description, a value id and name, and a corporate
 * flag, which can be passed in a Parcel. Fields are filled only by the Parcel constructor; the
 * public constructor leaves nulls, zeros and false.
 */
package com.sysabex.platinum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Segment implements Parcelable {
    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel in) {
            return new Segment(in);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };
    private boolean corporate;
    private String profileDescription;
    private int profileId;
    private String profileName;
    private int profileValueId;
    private String profileValueName;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProfileDescription() {
        return this.profileDescription;
    }

    public int getProfileId() {
        return this.profileId;
    }

    public String getProfileName() {
        return this.profileName;
    }

    public int getProfileValueId() {
        return this.profileValueId;
    }

    public String getProfileValueName() {
        return this.profileValueName;
    }

    public boolean isCorporate() {
        return this.corporate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profileName);
        dest.writeInt(this.profileId);
        dest.writeInt(this.profileValueId);
        dest.writeString(this.profileValueName);
        dest.writeString(this.profileDescription);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.corporate ? (byte) 1 : 0);
    }

    public Segment() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    private Segment(Parcel in) {
        this.profileName = in.readString();
        this.profileId = in.readInt();
        this.profileValueId = in.readInt();
        this.profileValueName = in.readString();
        this.profileDescription = in.readString();
        boolean isCorporate = false;
        // Any nonzero byte reads back as true.
        if (in.readByte() != 0) {
            isCorporate = true;
        }
        this.corporate = isCorporate;
    }
}
