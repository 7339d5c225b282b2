/*
 * Holds one lookup method, writeToParcel, that returns null for any offset, length and key.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo;

/**
 * Lookup of a class whose name the SDK hides. The hidden names and their key material are not in
 * these sources; nothing here decodes them, so no class is found.
 */
public final class onBlueBottleCallBackReceived {
    public static Object writeToParcel(int offset, int length, char key) {
        return null;
    }
}
