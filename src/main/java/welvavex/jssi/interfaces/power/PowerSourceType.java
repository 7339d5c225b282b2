/*
 * Named power source kinds compared by name alone, with three shared constants typed through
 * PowerSourceTypeGeneric to their matching source interfaces. Each constant's name is produced by
 * decode while the class loads, using decodeKey, then interned.
 */
package welvavex.jssi.interfaces.power;

import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onMountPointTableDownloaded;

public class PowerSourceType {
	private static long decodeKey;

	static {
		// Static initialisers run in textual order, so this call must stay above the constants;
		// placed below them, decode would still see decodeKey as 0.
		initDecodeKey();
	}

	/// <summary>Common power source - Internal battery.</summary>
	public static PowerSourceTypeGeneric<IInternalBattery> InternalBattery = new PowerSourceTypeGeneric<IInternalBattery>(decode("", View.resolveSize(0, 0) + 41351).intern());

	/// <summary>Common power source - Radio battery.</summary>
	public static PowerSourceTypeGeneric<IRadioBattery> RadioBattery = new PowerSourceTypeGeneric<IRadioBattery>(decode("", 48281 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());

	/// <summary>Common power source - External power.</summary>
	public static PowerSourceTypeGeneric<IExternalPower> ExternalPower = new PowerSourceTypeGeneric<IExternalPower>(decode("", 61603 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
	
	private String name;
	
	protected PowerSourceType(String name) {
		this.name = name;
	}

	// Decodes an encoded name by XOR-ing each char with seed * index and the key.
	private static String decode(String encoded, int seed) {
		char[] chars = encoded != null ? encoded.toCharArray() : null;
		// The seed and loop index live in static fields of onMountPointTableDownloaded, so holding
		// this lock keeps concurrent decodes from overwriting each other's counter.
		synchronized (onMountPointTableDownloaded.ApplicationId) {
			onMountPointTableDownloaded.readFromParcel = seed;
			char[] result = new char[chars.length];
			onMountPointTableDownloaded.ApplicationId$1 = 0;
			while (onMountPointTableDownloaded.ApplicationId$1 < chars.length) {
				int index = onMountPointTableDownloaded.ApplicationId$1;
				// The XOR is computed as a long and narrowed to char, so only its low 16 bits
				// reach the result.
				result[index] = (char) (int) (chars[index]
						^ onMountPointTableDownloaded.readFromParcel * index ^ decodeKey);
				onMountPointTableDownloaded.ApplicationId$1++;
			}
			return new String(result);
		}
	}

	static void initDecodeKey() {
		decodeKey = 1178976877052038181L;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Only the name is compared, so a PowerSourceTypeGeneric equals a PowerSourceType with the
		// same name whatever its type argument.
		PowerSourceType other = (PowerSourceType) obj;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null name hashes to 31, otherwise 31 plus the name's hash, consistent with equals.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}
        
        @Override
        public String toString() {
            return name;
        }
}
