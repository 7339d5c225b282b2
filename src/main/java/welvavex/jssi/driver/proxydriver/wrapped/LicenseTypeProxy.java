/*
 * Holds a type-safe enumeration of license types as a final class with fixed static instances, not
 * a Java enum. Each constant takes its integer from swigNext, counting from 0 in declaration
 * order. swigValues lists the constants in that same order, so swigToEnum can find most values by
 * index. Constant names and the error text are built at class load by decode from decodeTable,
 * which the static block fills first.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import java.io.UnsupportedEncodingException;

import welvavex.jssi.internal.onUsbTransferFailure;

public final class LicenseTypeProxy   {
private static char[] decodeTable;
static {{
        // Must run before the constant declarations below, because their names come from decode,
        // which reads decodeTable.
        initTable();
    }}
      public static final LicenseTypeProxy LicenseType_V1 = new LicenseTypeProxy(decode("", new int[]{}).intern());
public static final LicenseTypeProxy LicenseType_V2 = new LicenseTypeProxy(decode("", new int[]{}).intern());

            /**
             * The order must match each constant's swigValue for the index lookup in swigToEnum to
             * hit.
             */
            private static LicenseTypeProxy[] swigValues = {
                                        LicenseType_V1,
                                LicenseType_V2};

            /**
             * This runs after the constants in textual order, so they still get 0 and 1 from the
             * field's default, and this line then sets the counter back to 0.
             */
            private static int swigNext = 0;

            public static LicenseTypeProxy swigToEnum(int swigValue) {
                                                        // Fast path: when the value is a valid index and the
                                                        // constant there carries it, return that constant;
                                                        // for example, 1 yields LicenseType_V2.
                                                        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                                                            return swigValues[swigValue];
                                                        
                        // A linear scan covers constants whose value differs from their index,
                        // which the explicit-value constructors allow.
                        for (int i = 0; i < swigValues.length; i++)
                            if (swigValues[i].swigValue == swigValue)
                                return swigValues[i];
                                            
                        // Any unmatched value, such as -1 or 2, throws IllegalArgumentException
                        // with the class and the value appended.
                        throw new IllegalArgumentException(decode("", new int[]{}).intern() + LicenseTypeProxy.class + decode("", new int[]{}).intern() + swigValue);
                    }

        /**
         * Implicit numbering takes the current counter and advances it by one.
         */
        private LicenseTypeProxy(String swigName) {
                this.swigName = swigName;
                this.swigValue = swigNext++;
            }

        /**
         * With an explicit value, the counter continues from value+1, so a following implicit
         * constant gets the next number.
         */
        private LicenseTypeProxy(String swigName, int swigValue) {
                this.swigName = swigName;
                this.swigValue = swigValue;
                swigNext = swigValue+1;
            }

        /**
         * An alias shares another constant's value, and numbering continues after it.
         */
        private LicenseTypeProxy(String swigName, LicenseTypeProxy swigEnum) {
                this.swigName = swigName;
                this.swigValue = swigEnum.swigValue;
                swigNext = this.swigValue+1;
            }

            public final int swigValue() {
                return swigValue;
            }

            public final String toString() {
                return swigName;
            }

            private final String swigName;
            private final int swigValue;

static void initTable(){decodeTable = new char[]{};}
private static String decode(String str, int[] key) {return decode(str, key,false);}
// Decodes an obfuscated string constant from decodeTable: key holds offset, length, shift and rotation.
private static String decode(String str, int[] key, boolean zeroTerminated) {
byte is[];
try {
    is = str != null ? str.getBytes("") : null;
} catch (UnsupportedEncodingException e) {
    throw rethrow(e);
}
int keyL;
char rc[];
char rc2[];
    // The loop index is the static field onUsbTransferFailure.ApplicationId, so this lock stops
    // concurrent calls from overwriting each other's index.
    synchronized(onUsbTransferFailure.ApplicationId$1) {
        keyL= key[1];
        rc2= new char[keyL];
        // Takes key[1] chars from decodeTable, starting at offset key[0].
        System.arraycopy(decodeTable, key[0], rc2, 0, keyL);
        // When str is given, each output char is twice the table char minus the previous output
        // char, plus 1 where the matching byte of str equals 1.
        if (is != null)
        {
                rc= new char[keyL];
                for (onUsbTransferFailure.ApplicationId= 0; onUsbTransferFailure.ApplicationId < keyL; onUsbTransferFailure.ApplicationId++)
        if ((int) is[onUsbTransferFailure.ApplicationId] == 1)
        rc[onUsbTransferFailure.ApplicationId]= (char) ( rc2[onUsbTransferFailure.ApplicationId] * 2 + 1 - (onUsbTransferFailure.ApplicationId ==0 ? 0 : rc[onUsbTransferFailure.ApplicationId - 1] ) );
        else
        rc[onUsbTransferFailure.ApplicationId]= (char) ( rc2[onUsbTransferFailure.ApplicationId] * 2 - (onUsbTransferFailure.ApplicationId ==0 ? 0 : rc[onUsbTransferFailure.ApplicationId - 1] ) );
                rc2= rc;
                
            }
        // A positive key[3] rotates the buffer left by that many chars; for example, abcde rotated
        // by 2 gives cdeab.
        if ((keyL = key[3]) > 0)
        {
                rc= new char[rc2.length];
            System.arraycopy(rc2, 0, rc, 0, rc2.length);
            System.arraycopy(rc, 0, rc2, rc2.length - keyL, keyL);
            System.arraycopy(rc, keyL, rc2, 0, rc2.length - keyL);
    }if (zeroTerminated) {
    // Only for zeroTerminated calls is the char order reversed.
    rc= new char[rc2.length];
    for (onUsbTransferFailure.ApplicationId= 0; onUsbTransferFailure.ApplicationId < rc.length; onUsbTransferFailure.ApplicationId++)
        rc[onUsbTransferFailure.ApplicationId]= rc2[rc.length - onUsbTransferFailure.ApplicationId - 1];
        rc2= rc;
        }if (key[2] > 0) {
// A positive key[2] is subtracted from every char.
for (onUsbTransferFailure.ApplicationId= 0; onUsbTransferFailure.ApplicationId < rc2.length; onUsbTransferFailure.ApplicationId++ )
        {
rc2[onUsbTransferFailure.ApplicationId]-= key[2];
    }}
    return new String(rc2);
    }}

    /**
     * The unchecked cast lets a checked exception pass without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
