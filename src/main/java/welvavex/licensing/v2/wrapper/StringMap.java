/*
 * Presents a native string-to-string map as a java.util.Map. Queries and updates go straight to
 * native calls, while keySet, values and entrySet copy the current native contents into new Java
 * collections sized from size(). The constructor flag sets ownership; the no-arg constructor
 * allocates and owns a new native map, which finalization frees only when owned.
 */
package welvavex.licensing.v2.wrapper;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StringMap extends AbstractMap {
	private transient long nativePtr;
	private transient boolean ownsNative;

	public StringMap(long cPtr, boolean cMemoryOwn) {
		ownsNative = cMemoryOwn;
		nativePtr = cPtr;
	}

	/**
	 * Maps null to a zero pointer instead of throwing.
	 */
	public static long getCPtr(StringMap obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	private synchronized void delete() {
		if (nativePtr != 0) {
			if (ownsNative) {
				ownsNative = false;
				WelvavexLicensingJNI.delete_StringMap(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void clear() {
		WelvavexLicensingJNI.StringMap_clear(nativePtr, this);
	}

	public boolean isEmpty() {
		return WelvavexLicensingJNI.StringMap_isEmpty(nativePtr, this);
	}

	public int size() {
		// The native count is narrowed to int, so a count above Integer.MAX_VALUE would wrap.
		return (int) WelvavexLicensingJNI.StringMap_size_impl(nativePtr, this);
	}

	private boolean hasKey(String key) {
		return WelvavexLicensingJNI.StringMap_has_key(nativePtr, this, key);
	}

	@Override
	public Object put(Object k, Object v) {
		String key = (String) k;
		String val = (String) v;
		String oldval = hasKey(key) ? WelvavexLicensingJNI.StringMap_get(nativePtr, this, key) : null;
		WelvavexLicensingJNI.StringMap_set(nativePtr, this, key, val);
		return oldval;
	}

	private String removeKey(Object k) {
		String oldval = (String) get(k);
		removeKey(k);
		return oldval;
	}

	@Override
	public Object remove(Object k) {
		return removeKey(k);
	}

	@Override
	protected void finalize() {
		delete();
	}

	public StringMap() {
		this(WelvavexLicensingJNI.new_StringMap__SWIG_0(), true);
	}

	@Override
	public Collection<String> values() {
		try {
			int n = size();
			// The array is sized from size() and then filled in place by the native call.
			Object[] values = (Object[]) Array.newInstance(Class.forName("java.lang.String"), n);

			WelvavexLicensingJNI.StringMap_allValues(nativePtr, this, values);

			java.util.List v = Arrays.asList(values);
			// Copying into an ArrayList detaches the result from the backing array, so later map
			// changes do not show in it.
			java.util.List<String> result = new ArrayList<String>(v);
			return result;
		} catch (Exception e) {
			// Any exception, including ClassNotFoundException, is rethrown as is rather than
			// wrapped.
			throw sneakyThrow(e);
		}
	}

	@Override
	public Set<Map.Entry<String, String>> entrySet() {

		try {
			HashSet<Map.Entry<String, String>> result = new HashSet<Map.Entry<String, String>>(size());

			final int n = size();

			String[] keys = (String[]) Array.newInstance(Class.forName("java.lang.String"), n);
			WelvavexLicensingJNI.StringMap_allKeys(nativePtr, this, keys);

			for (String key : keys) {
				// Each entry wraps a native entry built from the key and this map, so getValue and
				// setValue act on the map rather than on a copied value.
				result.add(new StringMapEntry(key, this));
			}

			return result;
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public Set<String> keySet() {
		try {
			final int n = size();

			Object[] keys = (Object[]) Array.newInstance(Class.forName("java.lang.String"), n);
			WelvavexLicensingJNI.StringMap_allKeys(nativePtr, this, keys);

			java.util.List v = Arrays.asList(keys);
			// Returns a detached HashSet, so removing from it does not remove keys from the map.
			java.util.Set<String> result = new java.util.HashSet<String>(v);

			return result;
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows the given exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
