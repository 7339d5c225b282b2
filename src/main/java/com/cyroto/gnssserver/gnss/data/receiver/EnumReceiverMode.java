/*
 * Defines the receiver operating modes, each with an int code, and maps a code back to its mode.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 接收机模式
 */
public enum EnumReceiverMode {

    RECEIVER_MODE_NONE(0),
    RECEIVER_MODE_NORMAL(1),

    /**
     * 省电模式
     */
    RECEIVER_MODE_SAVE_POWER(2);

    int mValue;

    EnumReceiverMode(int mValue) {
        this.mValue = mValue;
    }
    public int getValue(){
        return mValue;
    }

    /**
     * Searches the constants by code; an unmatched code, such as 5, falls back to
     * RECEIVER_MODE_NONE rather than throwing.
     */
    public static EnumReceiverMode valueOf(int value) {
        for (EnumReceiverMode model:values()){
            if (model.getValue()==value){
                return model;
            }
        }
        return RECEIVER_MODE_NONE;
    }
}
