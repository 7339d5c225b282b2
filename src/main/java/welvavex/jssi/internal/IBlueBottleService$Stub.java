/*
 * Wraps a name, a timestamp and a content string made of '|'-separated segments. findSegment finds
 * a marker built from decoded text around a key and returns the text up to the next '|'. parseList
 * splits that text into trimmed entries, and ApplicationId() runs this for one decoded key.
 * decodeString rebuilds each marker, key and separator from a static character table. Two static
 * counters, state and stateA, are updated modulo 128 by most methods.
 */
package welvavex.jssi.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

  public final class IBlueBottleService$Stub
  {
    /**
     * Kept in 0..127 by % 128 and shared across all instances. Each method derives one counter
     * from the other.
     */
    private static int state;
    private static int stateA;
    private String name;
    private Date timestamp;
    private String content;
    /**
     * Sliced by decodeString. It is filled by initTable inside the static initializer, which runs
     * before any method can call decodeString.
     */
    private static char[] table;
    public static int writeToParcel;
    public static int ApplicationId$1;
    public static int readFromParcel;
    public static int describeContents;

    static
    {
      state = 1;

      initTable();

      writeToParcel = 0;
      ApplicationId$1 = 1;
      readFromParcel = 2;
      describeContents = 3;

      int next = stateA + 33;
      state = next % 128;
    }

    /**
     * Stores all three values as given, without null checks.
     */
    public IBlueBottleService$Stub(String name, Date timestamp, String content)
    {
    	this.name = name;
    	this.timestamp = timestamp;
    	this.content = content;
    }

    private describeContents parseList(String key)
    {
      String value = findSegment(key);

      if (null != value)
      {
        int next = stateA + 3;
        state = next % 128;
        if (next % 2 == 0)
        {
          ((IBlueBottleService$Stub) null).hashCode();
        }
        // findSegment returns an empty string rather than null when the marker is missing, so that
        // case also ends in the empty list at the bottom.
        if (!value.isEmpty())
        {
          describeContents values = new describeContents();
          int[] separatorCode = {  };
          String separator = decodeString(separatorCode, "", false).intern();
          // String.split treats the decoded separator as a regular expression, not as literal
          // text.
          String[] parts = value.split(separator);
          int index = 0;
          while (index < parts.length)
          {
            next = stateA + 47;
            state = next % 128;
            if (next % 2 == 0)
            {
              values.add(parts[index].trim());
              index += 6;
              continue;
            }
            values.add(parts[index].trim());
            index++;
          }
          next = state + 71;
          stateA = next % 128;
          if (next % 2 != 0)
          {
            ((IBlueBottleService$Stub) null).hashCode();
          }
          return values;
        }
      }
      return new describeContents();
    }

    /**
     * Returns the stored name, adjusting both counters on the way.
     */
    public final String ApplicationId$1()
    {
      state = stateA + 113;
      state %= 128;
      String curName = this.name;
      stateA = (state + 47) % 128;
      return curName;
    }

    public final Date writeToParcel()
    {
      int next = stateA + 107;
      state = next % 128;
      Date date;
      if (next % 2 == 0)
      {
        date = this.timestamp;
        try {
          ((IBlueBottleService$Stub) null).hashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      else {
          date = this.timestamp;
      }

      next = state + 105;
      stateA = next % 128;
      return date;
    }

    /**
     * Looks up the segment for a decoded key and returns its entries as a list with
     * case-insensitive contains.
     */
    public final describeContents ApplicationId()
    {
        int next = stateA + 69;
        state = next % 128;
        int[] arrayOfInt = {  };
        String str = decodeString(arrayOfInt, "", true).intern();
        describeContents values = parseList(str);

        next = stateA + 29;
        state = next % 128;
        return values;
    }

    // Decodes a string from the character table using the given start, length, offset and rotation
    private static String decodeString(int[] arrayOfInt, String str, boolean isReversed)
    {
      try {
        byte[] flags = str != null ? str.getBytes("") : null;
        // Loop indices live in static fields of onTimeLimitReached, so the lock keeps concurrent
        // decodes from corrupting each other.
        synchronized (onTimeLimitReached.writeToParcel)
        {
            // The array holds, in order, the table start, the length, a value subtracted from
            // every character, and a left rotation count.
            int start = arrayOfInt[0];
            int len = arrayOfInt[1];
            int offset = arrayOfInt[2];
            int shift = arrayOfInt[3];
            char[] charTable = table;
            char[] buffer = new char[len];

            // If start + len runs past the table, arraycopy throws, and the catch below rethrows
            // it.
            System.arraycopy(charTable, start, buffer, 0, len);

            char[] newBuffer;
            if (flags != null) {
                newBuffer = new char[len];
                onTimeLimitReached.describeContents = 0;
                char prev = '\0';
                while (onTimeLimitReached.describeContents < len) {
                    int index = onTimeLimitReached.describeContents;
                    if (flags[index] == 1)
                    {
                        // Each output character is the input doubled, plus the flag bit, minus the
                        // previous output. For inputs 10 and 15 with flags 1 and 0, the outputs
                        // are 21 and then 30 - 21 = 9.
                        newBuffer[index] = ((char) (((buffer[index] << 1) + 1) - prev));
                    }
                    else
                    {
                        newBuffer[index] = ((char) ((buffer[index] << 1) - prev));
                    }
                    prev = newBuffer[index];
                    onTimeLimitReached.describeContents = index + 1;
                }
                buffer = newBuffer;
            }

            if (shift > 0)
            {
                newBuffer = new char[len];
                System.arraycopy(buffer, 0, newBuffer, 0, len);
                // Rotates left by shift. For "abcde" with shift 2, "ab" moves to the end and the
                // result is "cdeab".
                System.arraycopy(newBuffer, 0, buffer, len - shift, shift);
                System.arraycopy(newBuffer, shift, buffer, 0, len - shift);
            }

            if (isReversed) {
                newBuffer = new char[len];
                onTimeLimitReached.describeContents = 0;
                while(onTimeLimitReached.describeContents < len) {
                    // Mirrors the buffer, so index 0 takes the last character.
                    newBuffer[onTimeLimitReached.describeContents] = buffer[len - onTimeLimitReached.describeContents - 1];
                    onTimeLimitReached.describeContents +=1;
                }
                buffer = newBuffer;
            }

            if (offset > 0)
            {
                onTimeLimitReached.describeContents = 0;
                while (onTimeLimitReached.describeContents < len) {
                    // Subtracts the offset read from arrayOfInt[2], and only when that offset is
                    // positive.
                    buffer[onTimeLimitReached.describeContents] -= arrayOfInt[2];
                    onTimeLimitReached.describeContents +=1;
                }
            }

            return new String(buffer);
        }
      } catch (Throwable e) {
        // Any failure, including the checked exception from getBytes, escapes unchanged through
        // rethrow without a throws clause.
        throw rethrow(e);
      }
    }

    private String findSegment(String key)
    {
        StringBuilder localStringBuilder = new StringBuilder();
        int[] prefixCode = {  };
        // The search marker is a decoded prefix, then the key, then a decoded suffix.
        String str = localStringBuilder.append(decodeString(prefixCode, "", false).intern()).append(key).append(decodeString(new int[] {}, "", false).intern()).toString();
        int i = this.content.indexOf(str);

        if (-1 == i)
        {
          int next = stateA + 107;
          state = next % 128;
          if (next % 2 == 0) {
              ((IBlueBottleService$Stub) null).hashCode();
          }
          return "";
        }

        // The segment ends at the next '|' or at the end of the content
        int j = this.content.indexOf(124, i + 1);
        j = -1 != j ? j : this.content.length();
        // If the marker has length 4 at index 2 and the next '|' is at 9, this returns the
        // characters from index 6 to 8. With no later '|', it runs to the end of the content.
        String s = this.content.substring(i + str.length(), j);
        int next = state + 65;
        stateA = next % 128;
        if (next % 2 != 0)
        {
            ((IBlueBottleService$Stub) null).hashCode();
        }
        return s;
    }

    // List of strings whose contains() ignores case
    public final class describeContents extends ArrayList<String>
    {
      /**
       * Casts its argument to String, so a non-String argument throws ClassCastException and null
       * throws NullPointerException. Other ArrayList lookups such as indexOf and remove still
       * compare case-sensitively.
       */
      @Override
      public final boolean contains(Object o)
      {
        String str = (String)o;
        Iterator<String> iterator = iterator();
        while (iterator.hasNext())
        {
          String s = iterator.next();
          if (str.equalsIgnoreCase(s))
            return true;
        }
        return false;
      }
    }

    static void initTable() {
        table = new char[]{
        };
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept throwing any Throwable here, so callers need
        // not declare checked exceptions. The declared return type only allows the call to be
        // written as throw.
        throw (T) thrown;
    }
  }
