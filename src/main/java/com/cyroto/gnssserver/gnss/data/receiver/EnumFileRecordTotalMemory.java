/*
 * Only one constant exists, so the only valid ordinal is 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Memory size of the file record; parcelled by ordinal.
 */
public enum EnumFileRecordTotalMemory {
    FILE_RECORD_TOTAL_MEMORY_16G
}
