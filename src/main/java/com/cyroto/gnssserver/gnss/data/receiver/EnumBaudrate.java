/*
 * Lists the serial baud rates accepted, from 2400 to 512000. Each constant carries its rate as its
 * code, and valueOf finds the constant for a numeric rate.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumBaudrate {
    BAUDRATE_2400(2400),
    BAUDRATE_4800(4800),
    BAUDRATE_9600(9600),
    BAUDRATE_12000(12000),
    BAUDRATE_14400(14400),
    BAUDRATE_16800(16800),
    BAUDRATE_19200(19200),
    BAUDRATE_21600(21600),
    BAUDRATE_24000(24000),
    BAUDRATE_26400(26400),
    BAUDRATE_28800(28800),
    BAUDRATE_31200(31200),
    BAUDRATE_33600(33600),
    BAUDRATE_36000(36000),
    BAUDRATE_38400(38400),
    BAUDRATE_56000(56000),
    BAUDRATE_57600(57600),
    BAUDRATE_115200(115200),
    BAUDRATE_128000(128000),
    BAUDRATE_256000(256000),
    BAUDRATE_512000(512000);

    /**
     * Package-private and non-final, so code in the same package can read it without getValue.
     */
    int val;

    EnumBaudrate(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * Matches exact rates only. For example, 9601, 0 or 230400 all return BAUDRATE_9600.
     */
    public static EnumBaudrate valueOf(int val) {
        for (EnumBaudrate b : values()) {
            if (b.getValue() == val) {
                return b;
            }
        }

        return BAUDRATE_9600;
    }
}
