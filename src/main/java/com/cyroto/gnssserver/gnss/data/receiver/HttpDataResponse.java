/*
 * Pairs a result code with the HttpData it refers to and sends both as one Parcelable reply. Each
 * member is written as a nested Parcelable, so a null member comes back as null. The Parcel
 * constructor and CREATOR deserialize through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：HttpDataResponse.class
 * 描述：Http数据返回
 */

public class HttpDataResponse implements Parcelable {
    private HttpDataResultCode mResultCode;
    private HttpData mHttpData;

    public HttpData getHttpData() {
        return mHttpData;
    }

    public HttpDataResultCode getResultCode() {
        return mResultCode;
    }

    public void readFromParcel(Parcel in) {
        mResultCode = in.readParcelable(HttpDataResultCode.class.getClassLoader());
        mHttpData = in.readParcelable(HttpData.class.getClassLoader());
    }

    public void setHttpData(HttpData mHttpData) {
        this.mHttpData = mHttpData;
    }

    public void setResultCode(HttpDataResultCode resultCode) {
        this.mResultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Result code first, then data; readFromParcel reads them back in this same order.
        parcel.writeParcelable(mResultCode, flag);
        parcel.writeParcelable(mHttpData, flag);
    }

    public HttpDataResponse() {

    }

    protected HttpDataResponse(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<HttpDataResponse> CREATOR = new Creator<HttpDataResponse>() {
        @Override
        public HttpDataResponse createFromParcel(Parcel parcel) {
            return new HttpDataResponse(parcel);
        }

        @Override
        public HttpDataResponse[] newArray(int i) {
            return new HttpDataResponse[i];
        }
    };
}
