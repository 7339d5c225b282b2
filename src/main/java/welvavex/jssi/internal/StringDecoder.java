/*
 * Parses a record built from a type string, a date and a data string, and getList turns one field
 * of the data string into a list of trimmed values. getList decodes a field name. extractBetween
 * finds that field's value between a decoded marker and the next '|', and splitToList splits the
 * value on a decoded separator. decode produces each of these strings from the static key table
 * under DecodeState.LOCK. Each method also advances the static counter and tick values modulo 128,
 * and their parity chooses the branch.
 */
package welvavex.jssi.internal;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Date;

public final class StringDecoder {
	private String source;
	private String encoded;
	private Date date;


	private static char[] key;
	private static int offset;
	private static boolean useKeyTable;
	private static boolean useByteInput;
	// Counters advanced on every call; their parity selects which branch runs
	private static int counter = 1;
	private static int tick;
	public static int INDEX_A;
	public static int INDEX_B;
	public static int INDEX_C;
	public static int INDEX_D;

	static {
		// initStatics runs first because decode reads key, offset and both flags.
		StringDecoder.initStatics();
		StringDecoder.INDEX_A = 0;
		StringDecoder.INDEX_B = 1;
		StringDecoder.INDEX_C = 2;
		StringDecoder.INDEX_D = 3;
		int next = counter + 67;
		tick = next % 128;
		int parity = next % 2;
	}

	public StringDecoder(final String ProductTypeArg, final Date DateArg, final String Data)
	{
		encoded = ProductTypeArg;
		date = DateArg;
		source = Data;
	}



	public final StringList getList()
	{
		int next = tick + 39;
		counter = next % 128;
		int selector = (next % 2 == 0) ? 16 : 7;
		// Example: tick 0 gives next 39, which is odd, so selector is 7 and addValue is
		// (getMaximumDrawingCacheSize() >> 24) + 127, which equals 127 while that size is below
		// 2^24.
		int addValue = (selector != 7) ? 121 % (ViewConfiguration.getMaximumDrawingCacheSize() + 59) : (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
		return splitToList(decode(null, "", null, addValue).intern());
	}


	public final String getEncoded()
	{
		int base = tick;
		int next = base + 97;
		counter = next % 128;
		int firstOdd = (next % 2 == 0) ? 0 : 1;
		String result;
		if (firstOdd != 0)
		{
			result = encoded;
		}
		else
		{
			result = encoded;
			Object[] objects = null;
			Object obj = objects[0];
		}
		int secondEven = 0;
		int after = base + 73;
		counter = after % 128;
		secondEven = (after % 2 == 0) ? 1 : 0;
		if (secondEven != 0)
		{
			Object[] objects = null;
			Object obj = objects[0];
		}
		return result;
	}



	public final Date getDate()
	{
		int base = counter;
		int next = base + 101;
		tick = next % 128;
		int parity = next % 2;
		Date result = date;
		int after = base + 107;
		tick = after % 128;
		int parityAfter = after % 2;
		return result;
	}

	public final class StringList
			extends ArrayList<String> {

		@Override
		public final boolean contains(Object object)
		{
			// Matching ignores case, so a list holding "ABC" contains "abc"; a non-String argument
			// throws ClassCastException.
			String str = (String) object;
			for (String elem : this) {
				if (str.equalsIgnoreCase(elem)) {
					return true;
				}
			}

			return false;
		}
	}

	private StringList splitToList(String fieldName) {
		int next = tick + 73;
		counter = next % 128;
		String result;
		if (next % 2 == 0) {
			result = extractBetween(fieldName);
			Object[] objects = null;
			Object obj = objects[0];
			if (result == null) {
				return new StringList();
			}
		}
		else {
			result = extractBetween(fieldName);
			if (result == null) {
				return new StringList();
			}
		}
		int check = tick + 113;
		counter = check % 128;
		if (check % 2 == 0) {
			Object[] objects = null;
			Object obj = objects[0];
			// extractBetween returns the literal "" when the marker is absent, which this
			// reference comparison catches.
			if ("" == result) {
				return new StringList();
			}
		}
		else if ("" == result) {
			return new StringList();
		}

		StringList list = new StringList();
		// String.split treats the separator as a regular expression; View.resolveSizeAndState(0,
		// 0, 0) returns 0, so the argument is 127.
		String[] tempArray = result.split(decode(null, "", null, 127 - View.resolveSizeAndState(0, 0, 0)).intern());
		int tempArrayLength = tempArray.length;
		for (int i = 0; i < tempArrayLength; i++) {
			int step = tick + 87;
			counter = step % 128;
			int tempVar = step % 2;
			list.add(tempArray[i].trim());
		}

		return list;
	}


	// Returns the value that follows the marker built around fieldName, up to the next '|'
	private String extractBetween(String fieldName) {
		String marker = new StringBuilder()
				.append(decode(null, "", null, ExpandableListView.getPackedPositionType(0L) + 127).intern())
				.append(fieldName)
				.append(decode(null, "", null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())
				.toString();
		int start = source.indexOf(marker);
		if (-1 != start)
		{
			// 124 is '|'. Example: a marker found at 4 with length 6 and the next '|' at 15 yields
			// positions 10 to 14.
			int end = source.indexOf(124, start + 1);
			if (-1 == end)
			{
				int next = counter + 21;
				tick = next % 128;
				if (next % 2 != 0) {
					end = source.length();
					int zero = 24 / 0;
				} else {
					end = source.length();
				}
				int after = tick + 119;
				counter = after % 128;
				int parity = after % 2;
			}
			return source.substring(start + marker.length(), end);
		}
		return "";
	}


	// Maps each input unit, read back to front, through the static table
	private static String decode(int indexes[], String byteText, String charText, int deductValue)
	{
		try
		{
			char chars[] = charText != null ? charText.toCharArray() : null;
			// ISO-8859-1 gives one signed byte, from -128 to 127, per char.
			byte data[] = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
			String decoded;
			// The loops run on the shared DecodeState.index and DecodeState.length fields, so the
			// lock stops concurrent calls from overwriting each other's position.
			synchronized(DecodeState.LOCK)
			{
				char access[] = key;
				int offset = StringDecoder.offset;

				// useByteInput is private and is only ever set to true, in initStatics, so this
				// branch is the one taken.
				if (useByteInput)
				{
					char result[] = new char[DecodeState.length = data.length];
					for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++)
					{
						int index = DecodeState.index;
						// Output position i takes input unit length-1-i, reversing the order;
						// input byte 65 with deductValue 127 reads table entry 192, minus offset.
						result[index] = ((char)(access[(data[(DecodeState.length - 1 - index)] + deductValue)] - offset));
					}

					return new String(result);
				}
				if (useKeyTable)
				{
					char result[] = new char[DecodeState.length = chars.length];
					for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++)
					{
						int index = DecodeState.index;
						result[index] = ((char)(access[(chars[(DecodeState.length - 1 - index)] - deductValue)] - offset));
					}

					return new String(result);
				}

				char result[] = new char[DecodeState.length = indexes.length];
				for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++)
				{
					int index = DecodeState.index;
					result[index] = ((char)(access[(indexes[(DecodeState.length - 1 - index)] - deductValue)] - offset));
				}

				decoded = new String(result);
			}
			return decoded;
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	static void initStatics()
	{
		useByteInput = true;
		key = new char[]{};
		offset = 146;
		useKeyTable = true;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is unchecked after erasure, so the original throwable escapes unwrapped,
		// checked ones such as UnsupportedEncodingException included; the return type only lets
		// callers write throw.
		throw (T) thrown;
	}
}
