/*
 * Holds a measurement type plus a collection of measurement parameters, checking on construction
 * that the type and collection are non-null and that no parameter type repeats. Failures raise
 * InvalidParameterException with a message built by decodeText, which maps codes through a static
 * key table. The getters hand back the stored fields and also move two static counters that each
 * getter seeds from the other's last value.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.internal.onMountPointTableDownloaded;

public class MeasurementSettings {
	/**
	 * Shared by every instance: getMeasurementParameters writes it from counter, and
	 * getMeasurementType reads it to reset counter.
	 */
	private static int lastIndex;

	/**
	 * No shown code reassigns this or useSecondKey, so decodeText always runs its byte branch.
	 */
	private static boolean useFirstKey = true;

	private static int counter = 1;

	private static char[] keyChars;

	/**
	 * Each decoded character is its key table entry minus this offset.
	 */
	private static int keyOffset = 63;

	private static boolean useSecondKey = true;

	/**
	 * Empty by default, so a settings object built from the type alone returns an empty collection
	 * rather than null.
	 */
	private Collection<IMeasurementParameter> parameters = new ArrayList();
	private MeasurementType measurementType;

	static
	{
		keyChars = new char[]{};
	}

	public MeasurementSettings(MeasurementType measurementType)
  throws UnsupportedEncodingException
	{
    if (measurementType == null)
      throw new InvalidParameterException(decodeText(null, null, "", 127 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), -1);
    this.measurementType = measurementType;
	}

  public MeasurementSettings(MeasurementType type, Collection<IMeasurementParameter> parameters) throws UnsupportedEncodingException {
    // Runs the null-type check before the collection is looked at.
    this(type);
    if (parameters == null)
      throw new InvalidParameterException(decodeText(null, null, "", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127).intern(), -1);
    // Each parameter type may occur only once
    for (IMeasurementParameter parameter : parameters) {
      // The inner loop also matches the parameter against itself, so i is at least 1. With two
      // entries of one type, i is 2 and the first of them triggers the throw. The check is
      // quadratic in the collection size.
      int i = 0;
      for (IMeasurementParameter other : parameters) {
        if (parameter.getMeasurementParameterType() == other.getMeasurementParameterType())
          i++;
      }

      if (1 < i)
        throw new InvalidParameterException(decodeText(null, null, "", TextUtils.indexOf("", '0') + 128).intern(), -1);
    }
    // Stores the caller's collection reference as passed.
    this.parameters = parameters;
  }

  // Decodes a string by looking its characters up in the key table
  private static String decodeText(String chars, int[] codes, String bytes, int base)
    throws UnsupportedEncodingException
  {
    byte[] dataInput = bytes != null ? bytes.getBytes("") : null;
    char[] charBuf = chars != null ? chars.toCharArray() : null;
    String ret;

    // The loop index and length live in static fields of onMountPointTableDownloaded, so this lock
    // stops concurrent calls from overwriting each other's counters.
    synchronized (onMountPointTableDownloaded.describeContents) {
      char[] key = keyChars;
      int offset = keyOffset;
      char[] result;

      if (useFirstKey) {
        onMountPointTableDownloaded.writeToParcel = dataInput.length;
        result = new char[onMountPointTableDownloaded.writeToParcel];
        for (onMountPointTableDownloaded.ApplicationId$1 = 0; onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel; onMountPointTableDownloaded.ApplicationId$1 += 1) {
          // Reads the input backwards: for three bytes, result[0] comes from dataInput[2] and
          // result[2] from dataInput[0]. Each byte plus base indexes key, and offset is then
          // subtracted.
          result[onMountPointTableDownloaded.ApplicationId$1] = (char)(key[dataInput[(onMountPointTableDownloaded.writeToParcel - 1 - onMountPointTableDownloaded.ApplicationId$1)] + base] - offset);
        }
        ret = new String(result);
      } else if (useSecondKey) {
        onMountPointTableDownloaded.writeToParcel = charBuf.length;
        result = new char[onMountPointTableDownloaded.writeToParcel];
        for (onMountPointTableDownloaded.ApplicationId$1 = 0; onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel; onMountPointTableDownloaded.ApplicationId$1 += 1) {
          // Same reversed mapping over characters, but base is subtracted before indexing key.
          result[onMountPointTableDownloaded.ApplicationId$1] = (char)(key[charBuf[(onMountPointTableDownloaded.writeToParcel - 1 - onMountPointTableDownloaded.ApplicationId$1)] - base] - offset);
        }
        ret = new String(result);
      } else {
        onMountPointTableDownloaded.writeToParcel = codes.length;
        result = new char[onMountPointTableDownloaded.writeToParcel];
        for (onMountPointTableDownloaded.ApplicationId$1 = 0; onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel; onMountPointTableDownloaded.ApplicationId$1 += 1) {
          result[onMountPointTableDownloaded.ApplicationId$1] = (char)(key[codes[(onMountPointTableDownloaded.writeToParcel - 1 - onMountPointTableDownloaded.ApplicationId$1)] - base] - offset);
        }
        ret = new String(result);
      }
    }

    return ret;
  }

  public Collection<IMeasurementParameter> getMeasurementParameters()
	{
    // With the initial counter of 1, next is 94, so lastIndex becomes 94 and the even branch
    // returns parameters.
    int next = counter + 93;
    lastIndex = next % 128;
    Collection<IMeasurementParameter> retCol;
    if (next % 2 != 0)
    {
      retCol = this.parameters;
      try {
        int len = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      retCol = this.parameters;
    }
    return retCol;
	}

	public MeasurementType getMeasurementType()
	{
    int current = lastIndex;
    // The second store overwrites this one, so counter ends as (lastIndex + 41) % 128. For
    // lastIndex 94 that is 135 % 128 = 7.
    counter = (current + 97) % 128;
    MeasurementType type = this.measurementType;
    counter = (current + 41) % 128;
    return type;
	}
}
