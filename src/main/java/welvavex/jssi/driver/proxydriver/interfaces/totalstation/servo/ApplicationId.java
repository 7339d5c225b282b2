/*
 * Holds one lookup method that returns null for any offset, key and length it is given.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo;

/**
 * Lookup of a class whose name the SDK hides. The hidden names and their key material are not in
 * these sources; nothing here decodes them, so no class is found.
 */
public final class ApplicationId {
    public static Object ApplicationId$1(int offset, char key, int length) {
        return null;
    }
}
