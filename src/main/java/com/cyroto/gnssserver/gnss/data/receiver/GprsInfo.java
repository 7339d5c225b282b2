/*
 * Holds a network protocol, an address and port, and a base id, and parcels them in that order.
 * The protocol is written as its ordinal, or -1 for null. The address goes as a nested Parcelable
 * and the base id as a string.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class GprsInfo implements Parcelable {

    private EnumNetworkProtocol protocol = EnumNetworkProtocol.NETWORK_PROTOCOL_APIS_BASE;

    /**
     * Non-null on a new object, but setAddressPort and readFromParcel can replace it with null.
     * writeParcelable and readParcelable carry that null through.
     */
    private AddressPort addressPort = new AddressPort();

    private String baseId;

    public String getBaseId() {
        return baseId;
    }

    public GprsInfo() {
    }

    public AddressPort getAddressPort() {
        return addressPort;
    }

    public EnumNetworkProtocol getProtocol() {
        return protocol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        int tmpProtocol = in.readInt();
        protocol = tmpProtocol == -1 ? null : EnumNetworkProtocol.values()[tmpProtocol];
        // Uses AddressPort's class loader to resolve the class name that writeParcelable stored
        // ahead of the nested object's data.
        addressPort = in.readParcelable(AddressPort.class.getClassLoader());
        baseId = in.readString();
    }

    public void setAddressPort(AddressPort addressPort) {
        this.addressPort = addressPort;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setProtocol(EnumNetworkProtocol protocol) {
        this.protocol = protocol;
    }

    public static final Creator<GprsInfo> CREATOR = new Creator<GprsInfo>() {
        @Override
        public GprsInfo createFromParcel(Parcel in) {
            return new GprsInfo(in);
        }

        @Override
        public GprsInfo[] newArray(int size) {
            return new GprsInfo[size];
        }
    };


    protected GprsInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (protocol == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(protocol.ordinal());
        }
        dest.writeParcelable(addressPort, flags);
        dest.writeString(baseId);
    }
}
