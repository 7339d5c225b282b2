/*
 * Holds only the enum of data link kinds, including Wi-Fi, Bluetooth and serial.
 */
package com.belretec.top;

public class TopDataIOFactory {
    public enum DataLinkerType
    {
        WIFI, BLUETOOTH, SERIALPORT, LOCAL, UNKNOWN
    }
}
