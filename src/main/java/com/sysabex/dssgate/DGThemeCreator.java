/*
 * Rebuilds DGTheme objects from a Parcel for DGTheme.CREATOR by delegating to DGTheme's Parcel
 * constructor.
 */
package com.sysabex.dssgate;

import android.os.Parcel;
import android.os.Parcelable;

public final class DGThemeCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        return new DGTheme(in);
    }

    public final Object[] newArray(int size) {
        return new DGTheme[size];
    }
}
