/*
 * Formats a double into text using a pattern built once per instance, and rejects parsing. The
 * constructor decodes two text pieces and joins them around the precision reported by Units.
 * format passes that pattern and the Units locale to String.format. parse always throws, putting
 * the caller's text into a decoded message. decode turns stored codes into chars through a static
 * table and walks them in reverse. Its loop state lives in shared static fields of
 * onLicenseCheckComplete, so it runs under a lock on that class's writeToParcel object.
 */
package welvavex.jssi.components.core.format;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Locale;

import welvavex.jssi.internal.onLicenseCheckComplete;

public class UnitsTemperature extends Units {
  private static int index = 0;
  private static int counter = 1;
  /**
   * Selects decode's byte branch; charsFirst is consulted only when this is false, and the
   * int-code branch only when both are false.
   */
  private static boolean bytesFirst = true;
  private static char[] table = {};
  /**
   * Subtracted from every table entry that decode looks up.
   */
  private static int key = 227;
  private static boolean charsFirst = true;
  /**
   * Built once by the constructor and used as the pattern for every format call.
   */
  private final String formatString;

  public UnitsTemperature() {
    super(Locale.ROOT, 1);
    // Offset for decoding the text before the precision; getScrollBarSize() >> 8 is 0 for any size
    // below 256 pixels, which gives 127.
    int prefixOffset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
    int suffixOffset = 126 - TextUtils.lastIndexOf("", '0', 0);
    // The pattern is the decoded prefix, then getPrecision() written as decimal digits by
    // StringBuilder.append(int), then the decoded suffix.
    StringBuilder builder = new StringBuilder(decode((int[])null, (String)null, "", prefixOffset).intern());
    builder.append(this.getPrecision());
    builder.append(decode((int[])null, (String)null, "", suffixOffset).intern());
    this.formatString = builder.toString();
  }

  @Override
  public String format(double value) {
    int step = counter + 67;
    index = step % 128;
    int parity = step % 2;
    // Formats the one boxed value with the locale held by Units and the pattern built in the
    // constructor.
    String result = String.format(this.getLocale(), this.formatString, new Double[]{value});
    step = counter + 123;
    index = step % 128;
    if(step % 2 != 0) {
      ((UnitsTemperature) null).superHashCode();
      return result;
    } else {
      return result;
    }
  }

  @Override
  public double parse(String text) {
    // Color.green(0) takes the green byte of 0, which is 0, so the offset is 127.
    int offset = 127 + Color.green(0);
    throw new RuntimeException(String.format(decode((int[])null, (String)null, "", offset).intern(), new Object[]{text}));
  }

  // Decodes an obfuscated string constant through the lookup table.
  private static String decode(int[] codes, String chars, String bytes, int offset) {
    try {
      byte[] byteData = bytes != null ? bytes.getBytes("") : null;
      char[] charData = chars != null ? chars.toCharArray() : null;

      synchronized(onLicenseCheckComplete.writeToParcel) {
        char[] lookup = table;
        int shift = key;
        char[] result;
        // All three branches fill a fresh array of the source's length; they differ only in where
        // the codes come from and in the sign of offset.
        if(bytesFirst) {
          onLicenseCheckComplete.readFromParcel = byteData.length;
          result = new char[onLicenseCheckComplete.readFromParcel];
          onLicenseCheckComplete.ApplicationId = 0;

          while(onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
            int position = onLicenseCheckComplete.ApplicationId;
            int last = onLicenseCheckComplete.readFromParcel - 1;
            int current = onLicenseCheckComplete.ApplicationId;
            // The output is reversed. For length 3, result[0] comes from byteData[2] and result[2]
            // from byteData[0]. Each code plus offset indexes the table, and then key is
            // subtracted.
            result[position] = (char)(lookup[byteData[last - current] + offset] - shift);
            onLicenseCheckComplete.ApplicationId = current + 1;
          }

          return new String(result);
        } else if(charsFirst) {
          onLicenseCheckComplete.readFromParcel = charData.length;
          result = new char[onLicenseCheckComplete.readFromParcel];
          onLicenseCheckComplete.ApplicationId = 0;

          while(onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
            int position = onLicenseCheckComplete.ApplicationId;
            int last = onLicenseCheckComplete.readFromParcel - 1;
            int current = onLicenseCheckComplete.ApplicationId;
            // Unlike the byte branch, this branch and the int branch subtract offset from the code
            // before indexing the table.
            result[position] = (char)(lookup[charData[last - current] - offset] - shift);
            onLicenseCheckComplete.ApplicationId = current + 1;
          }

          return new String(result);
        } else {
          onLicenseCheckComplete.readFromParcel = codes.length;
          result = new char[onLicenseCheckComplete.readFromParcel];
          onLicenseCheckComplete.ApplicationId = 0;

          while(onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
            int position = onLicenseCheckComplete.ApplicationId;
            int last = onLicenseCheckComplete.readFromParcel - 1;
            int current = onLicenseCheckComplete.ApplicationId;
            result[position] = (char)(lookup[codes[last - current] - offset] - shift);
            onLicenseCheckComplete.ApplicationId = current + 1;
          }

          return new String(result);
        }
      }
    } catch (Throwable thrown) {
      // Any failure reaches the caller unchanged, whether it is checked or not.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so even checked exceptions pass through undeclared.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }

}
