/*
 * Three file recording states, 0x00 on, 0x01 off and 0x02 error, with lookup from an integer code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumFileRecordStatus {
    FILE_RECORD_STATUS_ON(0x00),
    FILE_RECORD_STATUS_OFF(0x01),
    FILE_RECORD_STATUS_ERR(0x02);

    int val;

    EnumFileRecordStatus(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * An unknown code such as 3 returns FILE_RECORD_STATUS_ON.
     */
    public static EnumFileRecordStatus valueOf(int val) {
        for (EnumFileRecordStatus status : values()) {
            if (status.getValue() == val) {
                return status;
            }
        }

        return FILE_RECORD_STATUS_ON;
    }
}
