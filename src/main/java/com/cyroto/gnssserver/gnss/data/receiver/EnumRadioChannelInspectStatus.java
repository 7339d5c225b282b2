/*
 * Grades a radio channel inspection as error, checking, good, average or poor. Codes 0..4 equal
 * ordinals, and there is no int-to-constant lookup here.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumRadioChannelInspectStatus {
    CHC_RADIO_CHANNEL_LIST_INSPECT_ERROR_ERRORCHANNEL(0),            //错误信道，有问题
    CHC_RADIO_CHANNEL_LIST_INSPECT_CHECKING(1),                      //正在检测中
    CHC_RADIO_CHANNEL_LIST_INSPECT_GOOD(2),                          //检测良好
    CHC_RADIO_CHANNEL_LIST_INSPECT_AVERAGE(3),                       //一般
    CHC_RADIO_CHANNEL_LIST_INSPECT_POOR(4);                          //不好
    private int mValue;
    EnumRadioChannelInspectStatus(int value) {
        mValue = value;
    }

    public int getValue(){return mValue;}
}
