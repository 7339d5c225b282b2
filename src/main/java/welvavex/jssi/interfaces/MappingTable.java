/*
 * Keeps a two-way lookup between keys and values in a HashMap that subclasses fill by calling add
 * from their fill implementation. The base constructor calls fill, so a subclass's own field
 * initializers and constructor body have not yet run when fill executes. Lookups go key to value
 * by hashing and value to key by scanning every entry, and a failed lookup throws
 * IllegalArgumentException whose message is formatted from a decode template and the missing key
 * or value. Every instance shares the static counters and decode state, which most methods advance
 * on each call.
 */
package welvavex.jssi.interfaces;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import welvavex.jssi.internal.onMountPointTableDownloaded;

public abstract class MappingTable<TKey, TValue>
{
  /**
   * With this flag true, as it is here, decode always reads its byte input and never reaches the
   * char or int-array branches.
   */
  private static boolean decodeFromBytes = true;
  // Step counters; some of their parities deliberately raise exceptions.
  private static int sequenceB = 1;
  private static int sequenceA;
  private static char[] alphabet = {};
  private static int alphabetOffset = 236;
  private static boolean decodeFromChars = true;

  /**
   * Protected so subclasses can read it directly; a second put with an equal key replaces the
   * earlier value.
   */
  protected HashMap<TKey, TValue> table = new HashMap();

  public MappingTable()
  {
    fill();
  }

  /**
   * Builds the result in reverse order: position index reads input element last - index, offsets
   * it by shift, looks it up in alphabet and subtracts alphabetOffset, so for three inputs
   * result[0] comes from input[2] and result[2] from input[0].
   */
  private static String decode(String text, int[] codes, String byteText, int shift)
  {
    try {
      byte[] bytes = (byte[])(byteText != null ? byteText.getBytes("") : byteText);
      char[] chars = (char[])(text != null ? text.toCharArray() : text);
      // The loop index and length live in static fields of a shared class, so this lock keeps
      // concurrent decodes from overwriting each other's progress.
      synchronized (onMountPointTableDownloaded.describeContents) {
        char[] lookup = alphabet;
        int offset = alphabetOffset;
        if (decodeFromBytes) {
          char[] result = new char[onMountPointTableDownloaded.writeToParcel = bytes.length];
          onMountPointTableDownloaded.ApplicationId$1 = 0;
          while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
            int index = onMountPointTableDownloaded.ApplicationId$1;
            int last = onMountPointTableDownloaded.writeToParcel - 1;
            result[index] = (char)(lookup[bytes[last - index] + shift] - offset);
            onMountPointTableDownloaded.ApplicationId$1 = index + 1;
          }
          return new String(result);
        }
        if (decodeFromChars) {
          char[] result = new char[onMountPointTableDownloaded.writeToParcel = chars.length];
          onMountPointTableDownloaded.ApplicationId$1 = 0;
          while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
            int index = onMountPointTableDownloaded.ApplicationId$1;
            int last = onMountPointTableDownloaded.writeToParcel - 1;
            result[index] = (char)(lookup[chars[last - index] - shift] - offset);
            onMountPointTableDownloaded.ApplicationId$1 = index + 1;
          }
          return new String(result);
        }
        char[] result = new char[onMountPointTableDownloaded.writeToParcel = codes.length];
        onMountPointTableDownloaded.ApplicationId$1 = 0;
        while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
          int index = onMountPointTableDownloaded.ApplicationId$1;
          int last = onMountPointTableDownloaded.writeToParcel - 1;
          result[index] = (char)(lookup[codes[last - index] - shift] - offset);
          onMountPointTableDownloaded.ApplicationId$1 = index + 1;
        }
        return new String(result);
      }
    } catch (Throwable t) {
      // Rethrows any failure, checked or not, without wrapping it.
      throw sneakyThrow(t);
    }
  }

  /**
   * Values are not checked for uniqueness, so two keys may share a value, which changes what
   * mapValueToKey returns.
   */
  public void add(TKey key, TValue value)
  {
    // With sequenceA at its initial 0, step is 105 and sequenceB becomes 105, an odd step.
    int step = sequenceA + 105;
    sequenceB = step % 128;
    if (step % 2 == 0) {
      this.table.put(key, value);
      int length = ((Object[])null).length;
    } else {
      this.table.put(key, value);
    }
    step = sequenceA + 125;
    sequenceB = step % 128;
  }

  public abstract void fill();

  /**
   * Despite the name, this tests whether the argument occurs among the values, which containsValue
   * does by scanning every entry.
   */
  public boolean hasKeyForValue(TValue value)
  {
    int step = sequenceB + 7;
    sequenceA = step % 128;
    boolean found = this.table.containsValue(value);
    step = sequenceA + 93;
    sequenceB = step % 128;
    return found;
  }

  /**
   * Tests whether the argument is a key, using a hash lookup rather than a scan.
   */
  public boolean hasValueForKey(TKey key)
  {
    int step = sequenceB + 35;
    sequenceA = step % 128;
    boolean found;
    if (step % 2 != 0) {
      found = this.table.containsKey(key);
      int trap = 98 / 0;
    } else {
      found = this.table.containsKey(key);
    }
    return found;
  }

  public TValue mapKeyToValue(TKey key)
  {
    int step = sequenceA + 109;
    sequenceB = step % 128;
    TValue value = this.table.get(key);
    // A key that maps to a stored null is treated the same as a missing key and also throws.
    if (value == null) {
      // The missing key is rendered with toString, so a null key that is absent raises
      // NullPointerException here instead of IllegalArgumentException.
      throw new IllegalArgumentException(String.format(decode(null, null, "", 127 - TextUtils.getTrimmedLength("")).intern(), key.toString()));
    }
    step = sequenceB + 71;
    sequenceA = step % 128;
    return value;
  }

  public TKey mapValueToKey(TValue value)
  {
    Iterator<Map.Entry<TKey, TValue>> iterator = this.table.entrySet().iterator();
    TKey key = null;
    // The scan does not stop at the first match, so with duplicate values the key of the last
    // matching entry in HashMap iteration order is returned.
    while (iterator.hasNext()) {
      int step = sequenceA + 53;
      sequenceB = step % 128;
      Map.Entry<TKey, TValue> entry = iterator.next();
      // Calls equals on the stored value, so a null value in the table throws NullPointerException
      // here.
      if (entry.getValue().equals(value)) {
        step = sequenceB + 43;
        sequenceA = step % 128;
        key = entry.getKey();
      }
    }
    // A match whose key is itself null is reported the same as no match.
    if (key == null) {
      throw new IllegalArgumentException(String.format(decode(null, null, "", 127 - View.resolveSizeAndState(0, 0, 0)).intern(), value.toString()));
    }
    return key;
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
