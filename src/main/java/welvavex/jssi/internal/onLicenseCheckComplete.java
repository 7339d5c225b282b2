/*
 * Holds only static fields, one Object constant and two ints; no method in the class reads or
 * writes them.
 */
package welvavex.jssi.internal;

/**
 * Shared state of the SDK's string-hiding routine. The hidden strings and their key material are
 * not in these sources; nothing here decodes them.
 */
public final class onLicenseCheckComplete {
    public static final Object writeToParcel = new Object();
    public static int readFromParcel;
    public static int ApplicationId;
}
