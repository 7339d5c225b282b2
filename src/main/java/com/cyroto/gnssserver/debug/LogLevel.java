/*
 * Ranks log verbosity from FULL (0) to NONE (8) and passes a level between processes as a
 * Parcelable that holds only its integer value, which the creator maps back to the matching
 * constant. VERBOSE through ASSERT reuse the android.util.Log priority numbers.
 */
package com.cyroto.gnssserver.debug;

import android.os.Parcel;
import android.os.Parcelable;

public enum LogLevel implements Parcelable {
    FULL(0x0000),
    VERBOSE(0x0002),
    DEBUG(0x0003),
    INFO(0x0004),
    WARN(0x0005),
    ERROR(0x0006),
    ASSERT(0x0007),
    NONE(0x0008);

    private int mValue;

    LogLevel(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue);
    }

    public static final Creator<LogLevel> CREATOR = new Creator<LogLevel>() {
        @Override
        public LogLevel createFromParcel(Parcel source) {
            // writeToParcel stores the level value, not the ordinal
            int value = source.readInt();
            // Matches by stored value rather than by ordinal, so a parceled 5 returns WARN, whose
            // ordinal is 4.
            for (LogLevel level : LogLevel.values()) {
                if (level.getValue() == value) {
                    return level;
                }
            }
            return LogLevel.values()[value];
        }

        @Override
        public LogLevel[] newArray(int size) {
            return new LogLevel[size];
        }
    };
}
