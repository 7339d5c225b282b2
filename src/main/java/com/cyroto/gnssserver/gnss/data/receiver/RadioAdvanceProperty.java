/*
 * Holds radio settings in public fields: a sensitivity enum, a callsign object, an FEC flag and
 * four arrays that start with 12 elements each. These are moved through a Parcel in the order
 * sensitivity code, FEC byte, callsign, then the byte, long, int and long arrays. Both the Parcel
 * constructor and readFromParcel follow that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioAdvanceProperty implements Parcelable {
    /**
     * Defaults to RADIO_SENSITIVITY_NONE, but a -1 code read from a Parcel sets it to null
     * instead.
     */
    public EnumSensitivity sensitivity = EnumSensitivity.RADIO_SENSITIVITY_NONE;
    public DataRadioCallsign callsign;
    public boolean fecEnable;
    /**
     * The 12-element sizes are only initial. Readers replace each array with one of whatever
     * length was written, and a null array comes back null.
     */
    public byte[] supported = new byte[12];
    public long[] stepper = new long[12];
    public int[] protocol = new int[12];
    public long[] baudrate = new long[12];

    public RadioAdvanceProperty() {
        callsign = new DataRadioCallsign();
    }

    protected RadioAdvanceProperty(Parcel in) {
        int sensitivityCode = in.readInt();
        if(-1 == sensitivityCode){
            sensitivity = null;
        }else {
            sensitivity = EnumSensitivity.values()[sensitivityCode];
        }
        // The FEC flag comes before the callsign on the Parcel, although the fields are declared
        // the other way round; reads must match writeToParcel, not the declarations.
        fecEnable = in.readByte() != 0;
        callsign = in.readParcelable(DataRadioCallsign.class.getClassLoader());
        supported = in.createByteArray();
        stepper = in.createLongArray();
        protocol = in.createIntArray();
        baudrate = in.createLongArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null sensitivity is written as -1 so it is not mistaken for ordinal 0.
        if(null == sensitivity){
            dest.writeInt(-1);
        }else {
        dest.writeInt(sensitivity.ordinal());
        }
        dest.writeByte((byte) (fecEnable ? 1 : 0));
        dest.writeParcelable(callsign, flags);
        dest.writeByteArray(supported);
        dest.writeLongArray(stepper);
        dest.writeIntArray(protocol);
        dest.writeLongArray(baudrate);
    }

    public static final Creator<RadioAdvanceProperty> CREATOR = new Creator<RadioAdvanceProperty>() {
        @Override
        public RadioAdvanceProperty createFromParcel(Parcel in) {
            return new RadioAdvanceProperty(in);
        }

        @Override
        public RadioAdvanceProperty[] newArray(int size) {
            return new RadioAdvanceProperty[size];
        }
    };

    /**
     * Overwrites every field of an existing instance using the same order and decoding as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel src) {
        int sensitivityCode = src.readInt();
        if(-1 == sensitivityCode){
            sensitivity = null;
        }else {
            sensitivity = EnumSensitivity.values()[sensitivityCode];
        }
        fecEnable = src.readByte() != 0;
        callsign = src.readParcelable(DataRadioCallsign.class.getClassLoader());
        supported = src.createByteArray();
        stepper = src.createLongArray();
        protocol = src.createIntArray();
        baudrate = src.createLongArray();
    }
}
