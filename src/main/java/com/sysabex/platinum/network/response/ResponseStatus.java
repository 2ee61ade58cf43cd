/*
 * Parcelable status block holding a result code, a message and an HTTP status code, read by
 * BaseResponse as its status. There are no setters, and the parcel constructor is the only
 * constructor in this class that assigns the fields.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public class ResponseStatus implements Parcelable {

    private int code;
    private String message;
    private int httpStatusCode;

    public int getCode() {
        return code;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order code, message, httpStatusCode must match the read order in the private
        // constructor, or values land in the wrong fields.
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeInt(this.httpStatusCode);
    }

    public ResponseStatus() {
    }

    private ResponseStatus(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.httpStatusCode = in.readInt();
    }

    /**
     * Used by BaseResponse's readParcelable call to rebuild the status.
     */
    public static final Parcelable.Creator<ResponseStatus> CREATOR = new Parcelable.Creator<ResponseStatus>() {
        public ResponseStatus createFromParcel(Parcel source) {
            return new ResponseStatus(source);
        }

        public ResponseStatus[] newArray(int size) {
            return new ResponseStatus[size];
        }
    };
}
