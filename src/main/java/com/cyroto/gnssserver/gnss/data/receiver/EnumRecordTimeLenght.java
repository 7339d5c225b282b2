/*
 * Lists the preset durations for a recording file and converts each one to minutes; TIME_MANUAL
 * has no fixed length.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 记录文件的时长
 */
public enum EnumRecordTimeLenght {

    TIME_MANUAL,

    /**
     * 1小时
     */
    TIME_1H,

    /**
     * 2小时
     */
    TIME_2H,
    TIME_3H,
    TIME_6H,
    TIME_12H,

    /**
     * 1天
     */
    TIME_1DAY,
    TIME_2DAY,
    TIME_1WEEK;

    /**
     * Returns whole minutes, e.g. TIME_1WEEK gives 7 * 24 * 60 = 10080; TIME_MANUAL reaches the
     * default branch and yields 0, so 0 stands for no fixed length.
     */
    public int getMinute() {
        switch (this) {
            case TIME_1H:
                return 60;
            case TIME_2H:
                return 2 * 60;
            case TIME_3H:
                return 3 * 60;
            case TIME_6H:
                return 6 * 60;
            case TIME_12H:
                return 12 * 60;
            case TIME_1DAY:
                return 24 * 60;
            case TIME_2DAY:
                return 2 * 24 * 60;
            case TIME_1WEEK:
                return 7 * 24 * 60;
            default:
                break;
        }

        return 0;
    }
}
