/*
 * Collects a native list of resolution and frame-rate pairs. Native code calls resize() to size
 * the Java array and put() to wrap each element, and delete() frees the list through
 * CHC_CameraResolutionPairArrayDeleter.
 */
package com.velviro.gnss.sdk;

/**
 * 一个分辨率和帧率对的数组.
 */
public class CHC_CameraResolutionPairArray {

    private static final String TAG = "CHC_CameraResolutionPairArray";
    private transient long swigCPtr = 0;
    private CHC_CameraResolutionPair[] mItems = null;

    // Called from native code.
    @SuppressWarnings("unused")
    private void put(int index, long value) {
        mItems[index] = new CHC_CameraResolutionPair(value, false);
    }

    // Called from native code.
    @SuppressWarnings("unused")
    private void resize(int newSize) {
        // Must run before any put(), since mItems starts null; getLength() returns 0 until then.
        mItems = new CHC_CameraResolutionPair[newSize];
    }

    /**
     * 删除并回收所有内存.
     */
    public void delete() {
        mItems = null;
        if (swigCPtr != 0) {
            CHC_CameraResolutionPairArrayDeleter.Delete(swigCPtr);
            swigCPtr = 0;
        }
    }

    public CHC_CameraResolutionPair[] getItems() {
        return mItems;
    }

    public int getLength() {
        return (mItems == null) ? (0) : (mItems.length);
    }

}
