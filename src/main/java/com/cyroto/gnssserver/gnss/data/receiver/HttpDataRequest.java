/*
 * Pairs an HttpData payload with a connection level and sends both as one Parcelable request. Each
 * member is written as a nested Parcelable, so each has its own CREATOR, and a null member comes
 * back as null. The Parcel constructor and CREATOR deserialize through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：HttpDataRequest.class
 * 描述：Http数据传输请求
 */

public class HttpDataRequest implements Parcelable {
    private EnumHttpConnectionLevel mEnumLevel;
    private HttpData mHttpData;

    public EnumHttpConnectionLevel getEnumlevel() {
        return mEnumLevel;
    }

    public HttpData getHttpData() {
        return mHttpData;
    }

    public void readFromParcel(Parcel in) {
        mEnumLevel = in.readParcelable(EnumHttpConnectionLevel.class.getClassLoader());
        mHttpData = in.readParcelable(HttpData.class.getClassLoader());
    }

    public void setEnumlevel(EnumHttpConnectionLevel enumLevel) {
        this.mEnumLevel = enumLevel;
    }

    public void setHttpData(HttpData mHttpData) {
        this.mHttpData = mHttpData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Level first, then data; readFromParcel reads them back in this same order.
        parcel.writeParcelable(mEnumLevel, flag);
        parcel.writeParcelable(mHttpData, flag);
    }

    public HttpDataRequest() {

    }

    protected HttpDataRequest(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<HttpDataRequest> CREATOR = new Creator<HttpDataRequest>() {
        @Override
        public HttpDataRequest createFromParcel(Parcel parcel) {
            return new HttpDataRequest(parcel);
        }

        @Override
        public HttpDataRequest[] newArray(int i) {
            return new HttpDataRequest[i];
        }
    };
}
