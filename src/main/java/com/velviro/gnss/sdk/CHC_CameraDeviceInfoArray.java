/*
 * Holds a native list of camera device records. Native code calls resize() and then put() for each
 * element, and delete() frees the whole native list through CHC_CameraDeviceInfoArrayDeleter.
 */
package com.velviro.gnss.sdk;

/**
 * 相机设备信息数组.
 */
public class CHC_CameraDeviceInfoArray {

    private static final String TAG = "CHC_CameraDeviceInfoArray";
    private transient long swigCPtr = 0;
    private CHC_CameraDeviceInfo[] mItems = null;

    // Called from native code.
    @SuppressWarnings("unused")
    private void put(int index, long value) {
        // Each element is wrapped with cMemoryOwn false, so deleting an element frees nothing; the
        // list is released only by this class's delete().
        mItems[index] = new CHC_CameraDeviceInfo(value, false);
    }

    // Called from native code.
    @SuppressWarnings("unused")
    private void resize(int newSize) {
        mItems = new CHC_CameraDeviceInfo[newSize];
    }

    /**
     * 删除并回收所有内存.
     */
    public void delete() {
        mItems = null;
        if (swigCPtr != 0) {
            CHC_CameraDeviceInfoArrayDeleter.Delete(swigCPtr);
            swigCPtr = 0;
        }
    }

    public CHC_CameraDeviceInfo[] getItems() {
        return mItems;
    }

    public int getLength() {
        return (mItems == null) ? (0) : (mItems.length);
    }

}
