package util;

/** NMEA sentence checksum: the XOR of all bytes between '$' and '*'. */
public class Checksum {
    public static int calculate(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum ^= b & 0xFF;
        }
        return sum;
    }
}
