/*
 * Generic response envelope pairing a ResponseStatus with typed content T, read from JSON through
 * Jackson and passed between Android components as a Parcelable; subclasses only fix T.
 */
package com.sysabex.platinum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BaseResponse<T> implements Parcelable {

    /**
     * Read from the JSON key "status", not "responseStatus".
     */
    @JsonProperty(value = "status")
    protected ResponseStatus responseStatus;

    protected T content;

    public T getContent() { return content; }

    public ResponseStatus getResponseStatus() { return responseStatus; }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.responseStatus, 0);
        // Content is written as its runtime class name followed by the value, so the reader can
        // find a class loader; null content writes an empty name instead.
        if (this.content != null) {
            dest.writeString(this.content.getClass().getName());
            dest.writeValue(this.content);
        } else {
            dest.writeString("");
        }

    }

    public BaseResponse() {}

    private BaseResponse(Parcel in) {
        this.responseStatus = in.readParcelable(ResponseStatus.class.getClassLoader());
        // Reads in the same order writeToParcel wrote: status, class name, then value; an empty
        // name leaves content null.
        String canonicalName = in.readString();
        if( ! canonicalName.equals("") ) {
            try {
                Class<?> dataClazz = Class.forName(canonicalName);
                this.content = (T) in.readValue(dataClazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
