/*
 * Defines two radio-mode constants, RM_Single and RM_Base, as instances of a final class that each
 * carry a name and an integer value. swigToEnum maps an integer back to its constant, and
 * swigValue and toString return the two fields. The names are produced when the class loads by
 * describeContents, which reads the static key that initDecodeKey sets, so that key must be set
 * first. Several methods also update the static accessCounter and accessIndex fields as they run.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onTimeLimitReached;

public final class RadioModeProxy {
  private static int accessCounter;
  /**
   * Key read by every describeContents call. It is set only by initDecodeKey.
   */
  private static long decodeKey;
  public static final RadioModeProxy RM_Single;
  public static final RadioModeProxy RM_Base;
  /**
   * Lookup table for swigToEnum. Each constant built here sits at the index equal to its value.
   */
  private static RadioModeProxy[] swigValues;
  private static int swigNext;
  private static int accessIndex;
  private final String swigName;
  private final int swigValue;

  static {
	  accessIndex = 1;
	  // Both describeContents calls below read decodeKey, so the key has to be set before them.
	  initDecodeKey();
	  RM_Single = new RadioModeProxy(describeContents("",
			  1 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
	  RM_Base = new RadioModeProxy(describeContents("",
			  1 - TextUtils.getOffsetBefore("", 0)).intern());
	  // RM_Single was built first and took value 0 from swigNext, and RM_Base took 1, so each
	  // constant's array position matches its value.
	  swigValues = new RadioModeProxy[] { RM_Single, RM_Base };
	  swigNext = 0;
	  int i = accessCounter + 19;
	  accessIndex = i % 128;
	  int j = i % 2;
  }

  /**
   * Each constant takes the current swigNext as its value and advances it by one, so values follow
   * creation order.
   */
  private RadioModeProxy(String name) {
	  swigName = name;
	  swigValue = swigNext++;
  }
  
  // Decodes an obfuscated string constant with the class key.
  private static String describeContents(String cArray, int i2) {
	  char[] decodeArray = cArray != null ? cArray.toCharArray() : null;
	  // The lock on onTimeLimitReached.describeContents is needed because the loop uses static
	  // fields of that class as its position and offset. Without it, concurrent calls could
	  // overwrite each other's index.
	  synchronized (onTimeLimitReached.describeContents) {
		  char[] result = onTimeLimitReached.writeToParcel(decodeKey,
				  decodeArray, i2);
		  onTimeLimitReached.readFromParcel = 4;
		  // The first four chars act as a repeating mask. At position 6, for example,
		  // ApplicationId is 2, and the char is XORed with result[2] and with 2 times decodeKey,
		  // narrowed to a char. The mask chars are dropped from the returned string.
		  while (onTimeLimitReached.readFromParcel < result.length) {
			  onTimeLimitReached.ApplicationId = onTimeLimitReached.readFromParcel - 4;
			  result[onTimeLimitReached.readFromParcel] ^= result[onTimeLimitReached.readFromParcel % 4] 
					  ^ onTimeLimitReached.ApplicationId * decodeKey;
				  onTimeLimitReached.readFromParcel++;
		  }
		  return new String(result, 4, result.length - 4);
	  }
  }
  
  public static RadioModeProxy swigToEnum(int swigValue) {
	RadioModeProxy[] values = swigValues;
	// A value that is a valid array index is first checked against the constant at that index. A
	// negative or too-large value goes straight to the scan below. For example, swigToEnum(1)
	// looks at index 1, where RM_Base holds value 1.
	if (swigValue < values.length) {
		int i = accessCounter + 7;
		int k = i % 128;
		accessIndex = k;
		int j = i % 2;
		if (swigValue >= 0) {
			k += 81;
			int m = k % 128;
			accessCounter = m;
			if (k % 2 != 0) {
				int value = values[swigValue].swigValue;
				int n = ((Object[]) null).length;
				if (value == swigValue) {
					m += 43;
					accessIndex = m % 128;
					int p = m % 2;
					return values[swigValue];
				}
			} else if (values[swigValue].swigValue == swigValue) {
				m += 43;
				accessIndex = m % 128;
				int p = m % 2;
				return values[swigValue];
			}
		}
	}
    // Falls back to comparing every constant's value in array order.
    for (int i = 0; i < swigValues.length; i++) {
		int k = accessCounter + 7;
		accessIndex = k % 128;
		if (k % 2 == 0) {
			int value = swigValues[i].swigValue;
			int n = ((Object[]) null).length;
			if (value == swigValue)
				return swigValues[i];
		} else if (swigValues[i].swigValue == swigValue)
			return swigValues[i];
	}
	
    // No constant matched, so the message joins two decoded text pieces with the class and the
    // rejected value.
    throw new IllegalArgumentException(describeContents("",
			1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern() + RadioModeProxy.class + 
			describeContents("", TextUtils.getTrimmedLength("") + 1).intern() + swigValue);
  }
  
  public final int swigValue() {
	int i = accessCounter + 125;
	int k = accessIndex = i % 128;
	int j = i % 2;
	int value = this.swigValue;
	int m = k + 27;
	accessCounter = m % 128;
	if (m % 2 == 0)
	return value;
	try {
		int n = 14 / 0;
		return value;
	} catch (Throwable localThrowable) {
		throw localThrowable;
	}
  }
  
  @Override
  public final String toString() {
	// Returns the name given at construction. The surrounding arithmetic only updates the two
	// static counters, keeping each in 0..127 through the modulo by 128.
	int i = accessIndex + 35;
	accessCounter = i % 128;
	int j = i % 2;
	String result = swigName;
	int k = accessCounter + 77;
	accessIndex = k % 128;
	int l = k % 2;
	return result;
  }
  
  /**
   * Takes an explicit value and moves swigNext past it, so a later one-argument construction
   * continues from that value plus one.
   */
  private RadioModeProxy(String swigName, int swigValue) {
  	this.swigName = swigName;
  	this.swigValue = swigValue;
  	swigNext = swigValue+1;
  }
  
  /**
   * Copies the value of an existing constant, so the new instance shares that value under a
   * different name. swigNext again moves past it.
   */
  private RadioModeProxy(String swigName, RadioModeProxy sModeProxy) {
    this.swigName = swigName;
    this.swigValue = sModeProxy.swigValue;
    swigNext = this.swigValue+1;
  }
  
  /**
   * Must run before any describeContents call, because the static initializer's name construction
   * reads this key.
   */
  static void initDecodeKey() {
	decodeKey = 9193694641245485223L;
  }
}
