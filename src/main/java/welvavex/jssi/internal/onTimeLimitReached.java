/*
 * Keeps an Object constant and two static ints beside writeToParcel. writeToParcel ignores key,
 * text and seed and returns a new four-element char array on each call, so no two callers share
 * one.
 */
package welvavex.jssi.internal;

/**
 * Shared state of the SDK's string-hiding routine. The hidden strings and their key material are
 * not in these sources; nothing here decodes them.
 */
public final class onTimeLimitReached {
    public static final Object describeContents = new Object();
    public static int readFromParcel;
    public static int ApplicationId;

    /**
     * Entry point of the routine: it recovers no text and hands back only the four leading key
     * characters, so the callers' result is empty.
     */
    public static char[] writeToParcel(long key, char[] text, int seed) {
        return new char[4];
    }
}
