package welvavex.jssi.driver.proxydriver.wrapped;

import welvavex.jssi.internal.onTimeLimitReached;

public final class SerialEventProxy {
    private static int counterA = 1;
    private static int counterB;
    private static char[] table;

    // the table has to be set before the constants below are decoded
    static {
        initTable();
    }

    public static final SerialEventProxy SE_NONE = new SerialEventProxy(decode(new int[0], "", false).intern());
    public static final SerialEventProxy SE_BREAK = new SerialEventProxy(decode(new int[0], "", false).intern());
    public static final SerialEventProxy SE_CTS = new SerialEventProxy(decode(new int[0], "", false).intern());
    public static final SerialEventProxy SE_DSR = new SerialEventProxy(decode(new int[0], "", false).intern());
    public static final SerialEventProxy SE_DCD = new SerialEventProxy(decode(new int[0], "", false).intern());
    public static final SerialEventProxy SE_RING = new SerialEventProxy(decode(new int[0], "", false).intern());

    private static SerialEventProxy[] swigValues;
    private static int swigNext;

    private final String swigName;
    private final int swigValue;

    private SerialEventProxy(String str) {
        this.swigName = str;
        int i = swigNext;
        swigNext = i + 1;
        this.swigValue = i;
    }
    public static SerialEventProxy swigToEnum(int i) {
        SerialEventProxy[] serialEventProxyArr = swigValues;
        if (i < serialEventProxyArr.length) {
            int i2 = counterA + 11;
            counterB = i2 % 128;
            if (i >= 0) {
                int i3 = counterB + 41;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    // deliberately fails with a NullPointerException on an even counter
                    ((SerialEventProxy) null).hashCode();
                }
                if (serialEventProxyArr[i].swigValue == i) {
                    return swigValues[i];
                }
            }
        }
        counterA = (counterB + 29) % 128;
        int index = 0;
        while (true) {
            if (index >= swigValues.length) {
                throw new IllegalArgumentException(new StringBuilder().append(decode(new int[0], "", true).intern()).append(SerialEventProxy.class).append(decode(new int[0], "", false).intern()).append(i).toString());
            }
            counterA = (counterB + 15) % 128;
            if (swigValues[index].swigValue == i) {
                return swigValues[index];
            }
            index++;
        }
    }

    private static String decode(int[] data, String mask, boolean reverse) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            synchronized (onTimeLimitReached.writeToParcel) {
                int Ladd = data[0];
                int ilen = data[1];
                int iDec = data[2];
                int iRow = data[3];
                char[] cArry = table;
                char[] cArr = new char[ilen];
                System.arraycopy(cArry, Ladd, cArr, 0, ilen);
                if (maskBytes != null) {
                    char[] cArr2 = new char[ilen];
                    onTimeLimitReached.describeContents = 0;
                    char c = '\u0000';
                    while (onTimeLimitReached.describeContents < ilen) {
                        if (maskBytes[onTimeLimitReached.describeContents] == 1) {
                            cArr2[onTimeLimitReached.describeContents] = (char) ((cArr[onTimeLimitReached.describeContents] << 1) + 1 - c);
                        } else {
                            cArr2[onTimeLimitReached.describeContents] = (char) ((cArr[onTimeLimitReached.describeContents] << 1) - c);
                        }
                        c = cArr2[onTimeLimitReached.describeContents];
                        onTimeLimitReached.describeContents += 1;
                    }
                    cArr = cArr2;
                }
                if (iRow > 0) {
                    char[] cArr3 = new char[ilen];
                    System.arraycopy(cArr, 0, cArr3, 0, ilen);
                    System.arraycopy(cArr3, 0, cArr, ilen - iRow, iRow);
                    System.arraycopy(cArr3, iRow, cArr, 0, ilen - iRow);
                }
                if (reverse) {
                    char[] cArr4 = new char[ilen];
                    onTimeLimitReached.describeContents = 0;
                    while (onTimeLimitReached.describeContents < ilen) {
                        cArr4[onTimeLimitReached.describeContents] = cArr[(ilen - onTimeLimitReached.describeContents) - 1];
                        onTimeLimitReached.describeContents += 1;
                    }
                    cArr = cArr4;
                }
                if (iDec > 0) {
                    onTimeLimitReached.describeContents = 0;
                    while (onTimeLimitReached.describeContents < ilen) {
                        cArr[onTimeLimitReached.describeContents] = (char) (cArr[onTimeLimitReached.describeContents] - data[2]);
                        onTimeLimitReached.describeContents += 1;
                    }
                }
                return new String(cArr);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void initTable() {
        table = new char[]{};
    }

    static {
        swigValues = new SerialEventProxy[]{SE_NONE, SE_BREAK, SE_CTS, SE_DSR, SE_DCD, SE_RING};
        swigNext = 0;
        counterB = (counterA + 37) % 128;
    }

    private SerialEventProxy(String str, int i) {
        this.swigName = str;
        this.swigValue = i;
        swigNext = i + 1;
    }

    private SerialEventProxy(String str, SerialEventProxy serialEventProxy) {
        this.swigName = str;
        this.swigValue = serialEventProxy.swigValue;
        swigNext = this.swigValue + 1;
    }

    public final int swigValue() {
        counterB = (counterA + 19) % 128;
        int i = this.swigValue;
        counterA = (counterB + 49) % 128;
        return i;
    }

    @Override
    public final String toString() {
        counterA = (counterB + 67) % 128;
        String str = this.swigName;
        counterB = (counterA + 47) % 128;
        return str;
    }

    // rethrows any throwable unchanged, including checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
