/*
 * Map.Entry backed by a native entry created from a key and its StringMap; getKey, getValue and
 * setValue each go through a native call instead of caching. Each instance owns its native entry,
 * and finalization frees it.
 */
package welvavex.licensing.v2.wrapper;

import java.util.Map;

public class StringMapEntry implements Map.Entry {
	private transient long nativePtr;
	private transient boolean ownsNative = true;

	private synchronized void delete() {
		if (nativePtr != 0) {
			if (ownsNative) {
				ownsNative = false;
				WelvavexLicensingJNI.delete_StringMapEntry(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public Object getKey() {
		return WelvavexLicensingJNI.StringMapEntry_key_get(nativePtr, this);
	}

	@Override
	public Object getValue() {
		return WelvavexLicensingJNI.StringMapEntry_getValue(nativePtr, this);
	}

	@Override
	public Object setValue(Object newvalue) {
		String v = (String) newvalue;
		return WelvavexLicensingJNI.StringMapEntry_setValue(nativePtr, this, v);
	}

	private StringMapEntry(long cPtr) {
		nativePtr = cPtr;
	}

	public StringMapEntry(String k, StringMap m) {
		this(WelvavexLicensingJNI.new_StringMapEntry(k, StringMap.getCPtr(m), m));
	}

}
