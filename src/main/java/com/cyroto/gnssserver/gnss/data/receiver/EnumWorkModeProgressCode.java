/*
 * Work mode progress codes stored as long and grouped in bands by data link stage: 9000x SOURCE,
 * 9005x IN_RADIO, 9015x NET, 9030x CORS, 9035x APIS and 9040x TCP. For the radio, net, CORS, APIS
 * and TCP bands, the pair n and n+1 is the in-progress step followed by its success.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumWorkModeProgressCode {
    UNKNOWN(0),

    SOURCE_ROVER_WAIT_DIFF_DATA(90001),
    SOURCE_ROVER_RECEIVED_DIFF_DATA(90002),
    SOURCE_BASE_WAIT_DIFF_DATA(90003),
    SOURCE_BASE_SEND_DIFF_DATA(90002),

    IN_RADIO_PARAMETER_SETTING(90050),
    IN_RADIO_PARAMETER_SETTING_SUCCEEDED(90051),

    NET_DIALING(90150),
    NET_DIALING_SUCCEEDED(90151),

    CORS_LOGGING_IN(90300),
    CORS_LOGIN_SUCCEEDED(90301),

    APIS_LOGGING_IN(90350),
    APIS_LOGIN_SUCCEEDED(90351),

    TCP_LOGGING_IN(90400),
    TCP_LOGIN_SUCCEEDED(90401),
    ;

    private long mValue;

    EnumWorkModeProgressCode(final long value) {
        mValue = value;
    }

    public long getValue() {
        return mValue;
    }

    /**
     * Returns the first constant in declaration order that has the given value. Unlisted values
     * give UNKNOWN.
     */
    public static EnumWorkModeProgressCode valueOf(long value) {
        for (EnumWorkModeProgressCode val : EnumWorkModeProgressCode.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return UNKNOWN;
    }
}
