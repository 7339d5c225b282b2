/*
 * Defines joystick turn types as value objects identified by a name string, plus two typed
 * constants whose names decode builds during class initialization from the table, key and flags
 * that init sets. decode walks its input backwards through that table under a shared lock.
 */
package welvavex.jssi.interfaces.totalstation.joystick;

import java.io.UnsupportedEncodingException;

import android.os.Process;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onLicenseCheckComplete;

/** 
   Joystick turn type representing generic instances representing
   the actual joystick turn type instances to create.<br>
   Note: Please check if the type is supported by calling the
         isTurnTypeSupported method
         using the respective JoystickTurnType instance
 */


public class JoystickTurnType {
	/**
	 * Used by equals, hashCode and toString; it may be null.
	 */
	private String name;

	protected JoystickTurnType(String name) {
		this.name = name;
	}

	public String toString(){
		return name;
	}

	@Override
	public boolean equals(Object o){
		 // Equal by name alone; two null names also count as equal.
		 if (this == o) return true;
		 if (o == null) return false;
		 JoystickTurnType other = (JoystickTurnType)o;
		 if (name == null) {
			 if(other.name == null) return true;
			 else return false;
		 } else return name.equals(other.name);
	 }


	 @Override
	 public int hashCode() {
		 // Equal names hash alike, keeping this consistent with equals; a null name gives 31.
		 int result = (name != null) ? name.hashCode() : 0;
		 result = result + 31;
		 return result;
	 }

	// the decoding table has to be set up before the constants below are built
	static {
		// Static initializers run in textual order, so this block must precede the constants, or
		// decode would see unset fields.
		init();
	}

	public static JoystickTurnTypeGeneric<IJoystickTurnVariableDirection> VariableDirection = new JoystickTurnTypeGeneric<IJoystickTurnVariableDirection>(decode(null, "", null, 127 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
	public static JoystickTurnTypeGeneric<IJoystickTurnPresetDirection> PresetDirection = new JoystickTurnTypeGeneric<IJoystickTurnPresetDirection>(decode(null, "", null, 126 - Process.getGidForName("")).intern());

	static void init() {
		// Both flags are set, but useBytes is tested first, so decode takes the byte branch.
		useBytes = true;

		table = new char[] {};

		key = 28;
		useChars = true;
	}
	private static char[] table;
	private static int key;
	private static boolean useBytes, useChars;

	private static String decode(int[] hi, String lo, String diff, int rem) {
		char[] h = (diff != null) ? diff.toCharArray() : null;
		byte[] l;
		try {
			l = (lo != null) ? lo.getBytes("") : null;
		} catch (UnsupportedEncodingException e) {
			throw sneakyThrow(e);
		}
	
		int actualRem = rem;
		int actualKey = key;
		// The loop counters are static fields of onLicenseCheckComplete, so this lock stops
		// concurrent calls overwriting each other's position.
		synchronized (onLicenseCheckComplete.writeToParcel) {
			char[] chars = table;
			int actualKey2 = actualKey;
			if (useBytes) {
				int d = l.length;
					onLicenseCheckComplete.readFromParcel = d;
					char[] chars2 = new char[d];
						onLicenseCheckComplete.ApplicationId = 0;
						while (onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
							// Reads last to first: for length 3, step 0 reads index 2, so the
							// output comes out reversed.
							int c = l[onLicenseCheckComplete.readFromParcel - 1
									- onLicenseCheckComplete.ApplicationId];
							// The value plus rem indexes the table and key is subtracted from that
							// entry; the other branches subtract rem instead.
							int cc = chars[c + actualRem] - actualKey2;
							chars2[onLicenseCheckComplete.ApplicationId] = (char) cc;
							onLicenseCheckComplete.ApplicationId++;
						}
					return new String(chars2);
					
			} else if (useChars) {
				int d = h.length;
					onLicenseCheckComplete.readFromParcel = d;
					char[] chars2 = new char[d];
						onLicenseCheckComplete.ApplicationId = 0;
						while (onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
							int c = h[onLicenseCheckComplete.readFromParcel - 1
									- onLicenseCheckComplete.ApplicationId];
							int cc = chars[c - actualRem] - actualKey2;
							chars2[onLicenseCheckComplete.ApplicationId] = (char) cc;
							onLicenseCheckComplete.ApplicationId++;
						}
					return new String(chars2);
			} else {
				int d = hi.length;
					onLicenseCheckComplete.readFromParcel = d;
					char[] chars2 = new char[d];
						onLicenseCheckComplete.ApplicationId = 0;
						while (onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel) {
							int c = hi[onLicenseCheckComplete.readFromParcel - 1
									- onLicenseCheckComplete.ApplicationId];
							int cc = chars[c - actualRem] - actualKey2;
							chars2[onLicenseCheckComplete.ApplicationId] = (char) cc;
							onLicenseCheckComplete.ApplicationId++;
						}
					return new String(chars2);
			}
		}
	}

	// rethrows a checked exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast to T performs no check, so a checked exception escapes undeclared;
		// returning RuntimeException lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
