/*
 * Shares one lock object and a mutable int across the process through static fields.
 */
package welvavex.jssi.internal;

public final class CipherLock
{
  public static final Object LOCK = new Object();

  public static int state;
}
