/*
 * Antenna height measurement methods with codes 1 to 3 and a lookup from code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumSurveyTo {
    CHC_MEASURE_HEIGHT_VERTICAL   (0x01),
    CHC_MEASURE_HEIGHT_TILT(0x02),
    CHC_MEASURE_HEIGHT_PHASE_CENTER(0x03);//量测至相位中心

    int mValue;

    EnumSurveyTo(int value){
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Codes outside 1..3, including 0, fall back to VERTICAL.
     */
    public static EnumSurveyTo valueOf(int value){
        for (EnumSurveyTo temp : EnumSurveyTo.values()) {
            if(temp.getValue() == value){
                return temp;
            }
        }
        return CHC_MEASURE_HEIGHT_VERTICAL;
    }
}
