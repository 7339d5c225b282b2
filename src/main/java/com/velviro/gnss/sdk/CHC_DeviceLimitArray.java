/*
 * Keeps a Java array of CHC_DeviceLimit views over native elements, plus one native pointer that
 * delete releases once through CHC_DeviceLimitArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_DeviceLimitArray {

    private static final String TAG = CHC_DeviceLimitArray.class.getSimpleName();

    private CHC_DeviceLimit[] mItems = null;

    // C 内存指针
    private transient long swigCPtr = 0;

    /**
     * Returns 0 before resize has run and after delete.
     */
    public int getLength() {
        return mItems == null? 0 : mItems.length;
    }

    public CHC_DeviceLimit[] getItems(){
        return mItems;
    }

    /**
     * Needs an earlier resize with a size greater than index, otherwise the array access throws.
     */
    private void put(int index, long value){
        // 不持有 C 内存
        mItems[index] = new CHC_DeviceLimit(value, false);
    }

    private void resize(int size){

        mItems = new CHC_DeviceLimit[size];
    }

    public void delete() {
        mItems = null;
        if (swigCPtr != 0) {
            CHC_DeviceLimitArrayDeleter.Delete(swigCPtr);
            swigCPtr = 0;
        }
    }
}
