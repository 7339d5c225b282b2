/*
 * values() holds one constant, so only ordinal 0 maps to a value.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * How a file record starts; parcelled by ordinal.
 */
public enum EnumFileRecordMethod {
    FILE_RECORD_METHOD_AUTO
}
