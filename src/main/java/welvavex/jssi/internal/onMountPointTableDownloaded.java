/*
 * Holds only static fields, two Object constants and three ints, with no methods that read or
 * write them.
 */
package welvavex.jssi.internal;

/**
 * Shared state of the SDK's string-hiding routine. The hidden strings and their key material are
 * not in these sources; nothing here decodes them.
 */
public final class onMountPointTableDownloaded {
    public static final Object describeContents = new Object();
    public static final Object ApplicationId = new Object();
    public static int writeToParcel;
    public static int readFromParcel;
    public static int ApplicationId$1;
}
