/*
 * Callback contract for decoded string arrays with an int code, or for raw bytes.
 */
package com.belretec.top;

public interface IDataCallBack {
    public void callBakcDealData(int i, String[] strings);

    public void callBackRawData(byte[] buffer, int nSize);
}
