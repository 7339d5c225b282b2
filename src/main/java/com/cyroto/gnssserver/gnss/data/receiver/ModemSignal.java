/*
 * Holds one modem signal reading, an int SNR and a byte grade, and sends it as a Parcelable, SNR
 * first and grade second. Values come from the two-argument constructor or the setters; the no-arg
 * constructor leaves both at 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：ModemSignal.class
 * 描述：Modem信号
 */

public class ModemSignal implements Parcelable {
    private int snr;
    private byte grade;

    public byte getGrade() {
        return grade;
    }

    public int getSnr() {
        return snr;
    }

    public void readFromParcel(Parcel in) {
        snr = in.readInt();
        // Grade travels as a single byte and must be read after the int SNR, as writeToParcel
        // writes them.
        grade = in.readByte();
    }

    public void setGrade(byte grade) {
        this.grade = grade;
    }

    public void setSnr(int snr) {
        this.snr = snr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as readFromParcel; changing either width or position would shift every later
        // read.
        parcel.writeInt(snr);
        parcel.writeByte(grade);
    }

    public ModemSignal() {

    }

    public ModemSignal(int snr, byte grade) {
        this.snr = snr;
        this.grade = grade;
    }

    protected ModemSignal(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ModemSignal> CREATOR = new Creator<ModemSignal>() {
        @Override
        public ModemSignal createFromParcel(Parcel parcel) {
            return new ModemSignal(parcel);
        }

        @Override
        public ModemSignal[] newArray(int i) {
            return new ModemSignal[i];
        }
    };
}
