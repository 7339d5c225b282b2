package welvavex.jssi.interfaces;

import android.view.KeyEvent;
import android.view.View;

import welvavex.jssi.internal.onUSBDetached;

/** Describes an unrecoverable error on a USB connection. */
public class USBConnectionException extends SsiException
{

    private static final long serialVersionUID = 1L;

    private boolean isDataSlow;

    private boolean isDataOutOfSync;

    private static long decodeKey = -7170865818992986287L;
    private static int decodeSalt;
    private static char decodeMask;

    /** Instantiates this class.
     * @param isDataSlow Specifies whether the data was not checked in time.
     * @param isDataOutOfSync Specifies whether the data sent to a receiver is out of sync. */
    public USBConnectionException(boolean isDataSlow, boolean isDataOutOfSync)
    {
        super(decode(View.resolveSize(0, 0), (char) KeyEvent.normalizeMetaState(0), "", "", "").intern(), -1);
        this.isDataSlow = isDataSlow;
        this.isDataOutOfSync = isDataOutOfSync;
    }

    /** Decodes an obfuscated string with a four-char rolling key and state. */
    private static String decode(int offset, char seed, String keyText, String stateText, String encoded)
    {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] stateSource = stateText != null ? stateText.toCharArray() : null;
        char[] keySource = keyText != null ? keyText.toCharArray() : null;
        synchronized (onUSBDetached.readFromParcel)
        {
            char[] state = stateSource.clone();
            char[] key = keySource.clone();
            state[0] = (char) (seed ^ state[0]);
            key[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            onUSBDetached.writeToParcel = 0;
            while (onUSBDetached.writeToParcel < length)
            {
                int position = onUSBDetached.writeToParcel;
                int next = (position + 2) % 4;
                int target = (position + 3) % 4;
                char mixed = onUSBDetached.describeContents = (char) ((state[position % 4] * 32718 + key[next]) % 65535);
                key[target] = (char) ((state[target] * 32718 + key[next]) / 65535);
                state[target] = mixed;
                int index = onUSBDetached.writeToParcel;
                output[index] = (char) (int) (input[index] ^ state[target] ^ decodeKey ^ decodeSalt ^ decodeMask);
                onUSBDetached.writeToParcel = index + 1;
            }
            return new String(output);
        }
    }

    /** Gets whether the data was not checked in time.
     * @return `true`, if the data was not checked in time. */
    public boolean getIsDataSlow() {

       
        return isDataSlow;
      
    }

    /** Gets whether the data sent to a receiver is out of sync.
     * @return `true`, if the data sent to a receiver is out of sync. */
    public boolean getIsDataOutOfSync() {


        return isDataOutOfSync;

    }

}
