/*
 * Defines named keys for target aiming parameters and publishes two of them as static fields; keys
 * are compared and hashed by their name string. The static block first fills the key table with
 * initDecryptionKey and then builds each key name by passing an int array to decryptString.
 * decryptString turns each pair of ints into four chars through keyed rounds. It keeps its counter
 * and its two 32-bit halves in static fields of
 * BlueBottleCallbacksHandler$IBlueBottleCallBackListener and calls that class's writeToParcel and
 * ApplicationId$1 methods, so every call shares that state and runs under one lock.
 */
package welvavex.jssi.interfaces.totalstation.targetaiming;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.BlueBottleCallbacksHandler$IBlueBottleCallBackListener;

public class TargetAimingParameterType

    {
    /**
     * Protected, so keys come from this class or its subclasses, such as the generic one; a null
     * name is handled by equals, hashCode and toString.
     */
    protected TargetAimingParameterType(String name)
        {
        this.name = name;
        }

    // round key table for the string decoder below
    private static int[] decryptionKey;

	public static TargetAimingParameterTypeGeneric<ITargetAimingParameterLostTargetFollowTime> LostTargetFollowTime;

	public static TargetAimingParameterTypeGeneric<ITargetAimingParameterKnobSpeed> KnobSpeed;

    static
        {
        // Must come first, because decryptString clones decryptionKey, which stays null until
        // initDecryptionKey has run.
        initDecryptionKey();
        LostTargetFollowTime = new TargetAimingParameterTypeGeneric<>(decryptString(new int[]{570779278, 343413067,
                597208448, -1865530107, 1534765988, -156106068, -258248152, -1694057823, 1408469786, -1035737056},
                20 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        KnobSpeed = new TargetAimingParameterTypeGeneric<>(decryptString(new int[]{533919880, 1734058809, 717496064,
                1089267496, -181771818, -836154195}, 8 - TextUtils.indexOf("", '0', 0, 0)).intern());
        }

    private String name;

    // Decodes a string packed as pairs of ints with a 16-round Feistel cipher; the cipher state lives in the shared helper.
    private static String decryptString(int[] data, int length)
        {
        // The counter and both halves are static fields of another class, so two calls at the same
        // time would overwrite each other's state without this lock.
        synchronized (BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId$1)
            {
            char[] block = new char[4];
            // Each int yields two chars, so 10 ints give 20 chars; the length argument then sets
            // how many of them go into the result.
            char[] chars = new char[data.length << 1];
            // Works on a copy, so whatever ApplicationId$1 does to the array leaves the stored
            // table unchanged for the next call.
            int[] key = (int[]) decryptionKey.clone();
            // writeToParcel serves as the int index and still holds the end value of the previous
            // call, so it is reset here.
            BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel = 0;
            while (true)
                {
                int index = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel;
                if (index >= data.length)
                    {
                    return new String(chars, 0, length);
                    }
                // Splits two ints into four 16-bit chars and joins them back into the halves; char
                // is unsigned, so 0x00010002 gives 1 and 2, then (1 << 16) + 2 = 65538.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                block[2] = (char) (data[index + 1] >> 16);
                index++;
                block[3] = (char) data[index];
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents = (block[0] << 16) + block[1];
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = (block[2] << 16) + block[3];
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId$1(key);
                // Each round XORs key[round] into the left half, runs it through writeToParcel,
                // XORs the result into the right half, and swaps the halves.
                for (int round = 0; round < 16; round++)
                    {
                    BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents ^= key[round])
                            ^ BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
                    int swap = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents;
                    BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
                    BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = swap;
                    }
                // Undoes the last swap, then XORs key[16] and key[17] into the halves, which is
                // why the table has 18 entries.
                int swap = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents;
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = swap;
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId = swap ^ key[16];
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents ^= key[17];
                int left = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.describeContents;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.ApplicationId$1(key);
                // The int index times two gives the char offset: the pair starting at int 4 fills
                // chars 8 to 11.
                int position = BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel;
                chars[position << 1] = block[0];
                chars[(position << 1) + 1] = block[1];
                chars[(position << 1) + 2] = block[2];
                chars[(position << 1) + 3] = block[3];
                BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel = position + 2;
                }
            }
        }

    /**
     * Package-private; it has to run before any call to decryptString.
     */
    static void initDecryptionKey()
        {
        decryptionKey = new int[]{-370303731, 1886519146, 1812576555, 1697589776, 2033369887, 1351546847, -1723933867,
                -771872580, 805502977, -1585393038, 1287375391, 67603615, 1090128400, -2074602077, -1810904336,
                416767953, -158576458, 1813235231};
        }

    /**
     * Equality depends only on the name, so separate instances with the same name are equal, and
     * two null names are equal.
     */
    @Override
    public boolean equals(Object targetAimingParameterType)
        {
        if (this == targetAimingParameterType)
            {
            return true;
            }

        if (targetAimingParameterType == null)
            {
            return false;
            }

        TargetAimingParameterType other = (TargetAimingParameterType)targetAimingParameterType;
        if (name == null)
            {
            if (other.name != null)
                return false;
            }
        else if (!name.equals(other.name)) return false;
        return true;
        }

    /**
     * Hashes only the name, to match equals; a null name gives 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode()
        {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
        }

    /**
     * Returns the name, which is null if the key was built with null.
     */
    @Override
    public String toString()
        {
        return name;
        }
    }
