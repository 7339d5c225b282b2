/*
 * Lists detector models, each with an int code separate from its ordinal. valueOf(int) searches
 * values() for that code and returns NONE for unknown codes, so valueOf(7) gives NONE.
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

public enum PipelineDetectorType {
    NONE(0),
    VIVAX_VLCOPRO2(1);

    int mValue;

    PipelineDetectorType(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static PipelineDetectorType valueOf(int value) {
        PipelineDetectorType[] types = values();

        for (PipelineDetectorType temp : types) {
            if (temp.getValue() == value) {
                return temp;
            }
        }

        return NONE;
    }
}
