/*
 * Declares the GNSS subscription type constants, each a SubscriptionTypeGeneric built in the
 * static initializer from a key string that decodeString assembles from keyTable. The static block
 * must call initKeyTable before any decodeString call, because decodeString reads keyTable.
 */
package welvavex.jssi.interfaces.gnss.subscriptions;

import welvavex.jssi.interfaces.subscriptions.ISubscription;
import welvavex.jssi.interfaces.subscriptions.SubscriptionType;
import welvavex.jssi.interfaces.subscriptions.SubscriptionTypeGeneric;
import welvavex.jssi.internal.onUsbTransferFailure;

/**
 * Class that defines all GNSS-specific subscription types for client applications.
 */
public class SubscriptionTypeGnss extends SubscriptionType {

	/**
	 * Read only by the static initializer to compute slot.
	 */
	private static int seed = 1;
	private static char[] keyTable;
	static void initKeyTable() {
		keyTable = new char[] { };
	}

	public static final SubscriptionTypeGeneric<ISubscription> xFill;
	/**
	 * Predefined subscription to RTX data.
	 */
	public static final SubscriptionTypeGeneric<ISubscription> RTX;
	public static final SubscriptionTypeGeneric<ISubscription> RTXFast;

	/**
	 * Predefined subscription to FieldPointRTX data.
	 */
	public static final SubscriptionTypeGeneric<ISubscription> FieldPointRTX;
	/**
	 * Predefined subscription to RangePointRTX data.
	 */
	public static final SubscriptionTypeGeneric<ISubscription> RangePointRTX;
	/**
	 * Predefined subscription to ViewPointRTX data.
	 */
	public static final SubscriptionTypeGeneric<ISubscription> ViewPointRTX;

	/**
	 * Creates a SubscriptionTypeGnss class instance by passing the subscription type name.
	 * @param aKey The key value of the subscription
	 */
	protected SubscriptionTypeGnss(String aKey) {
		// The key is passed unchanged to SubscriptionType.
		super( aKey );
	}

	static {
		// Must come first, since each decodeString call below copies characters out of keyTable.
		initKeyTable();
		xFill = new SubscriptionTypeGeneric<ISubscription>(decodeString("", new int[] { }, true).intern());
		RTX = new SubscriptionTypeGeneric<ISubscription>(decodeString("", new int[] { }, true).intern());
		RTXFast = new SubscriptionTypeGeneric<ISubscription>(decodeString("", new int[] { }, true).intern());
		FieldPointRTX = new SubscriptionTypeGeneric<ISubscription>(decodeString("", new int[] { }, true).intern());
		RangePointRTX = new SubscriptionTypeGeneric<ISubscription>(decodeString("", new int[] { }, true).intern());
		ViewPointRTX = new SubscriptionTypeGeneric<ISubscription>(decodeString("", new int[] { }, true).intern());
		// With seed at 1 this gives (1 + 37) % 128 = 38; slot has no initializer of its own, so
		// this value stays.
		slot = (seed + 37) % 128;
	}

	private static int slot;

	/**
	 * Decodes an obfuscated string from the key table.
	 */
	private static String decodeString(String aSource, int[] aPos, boolean aUEA) {
		String result;

		try {
			byte[] obfdStr = aSource == null ? null : aSource.getBytes("");
			// The loops below use the shared static onUsbTransferFailure.ApplicationId as their
			// counter, so callers must serialize on this lock.
			synchronized (onUsbTransferFailure.ApplicationId$1) {
				
				// aPos[0] is the start index into keyTable and aPos[1] the length of the result.
				char[] strBuffer = new char[aPos[1]];
				System.arraycopy(SubscriptionTypeGnss.keyTable, aPos[0], strBuffer, 0, aPos[1]);

				if(obfdStr != null) {
					char[] newBuff = new char[aPos[1]];
					char prevChar = '\0';
                    // Each character is doubled, plus one where the matching source byte is 1,
                    // minus the previous output character; for example 10 with byte 1 and no
                    // previous gives 21, then 15 with byte 0 gives 30 - 21 = 9.
                    for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < aPos[1]; onUsbTransferFailure.ApplicationId++) {						
                    	if(obfdStr[onUsbTransferFailure.ApplicationId] == 1) {
                    		newBuff[onUsbTransferFailure.ApplicationId] = (char)((strBuffer[onUsbTransferFailure.ApplicationId] << 1) + 1 - prevChar);
						} else {
                    		newBuff[onUsbTransferFailure.ApplicationId] = (char)((strBuffer[onUsbTransferFailure.ApplicationId] << 1) - prevChar);
						}
						prevChar = newBuff[onUsbTransferFailure.ApplicationId];
					}
					strBuffer = newBuff;
				}

				// Rotates left by aPos[3] characters: with length 5 and aPos[3] of 2, abcde
				// becomes cdeab.
				if(aPos[3] > 0) {
					char[] newBuff = new char[strBuffer.length];
					System.arraycopy(strBuffer, 0, newBuff, 0, aPos[1]);
					System.arraycopy(newBuff, 0, strBuffer, aPos[1] - aPos[3], aPos[3]);
					System.arraycopy(newBuff, aPos[3], strBuffer, 0, aPos[1] - aPos[3]);
				}

				// Reverses the character order when the flag is set.
				if(aUEA) {
					char[] newBuff = new char[aPos[1]];
                    for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < aPos[1]; onUsbTransferFailure.ApplicationId++) {
						newBuff[onUsbTransferFailure.ApplicationId] = strBuffer[(aPos[1] - 1) - onUsbTransferFailure.ApplicationId];
					}
					strBuffer = newBuff;
				}

				// Shifts every character down by aPos[2].
				if(aPos[2] > 0) {
                    for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < aPos[1]; onUsbTransferFailure.ApplicationId++) {
						strBuffer[onUsbTransferFailure.ApplicationId] -= aPos[2];
					}
				}
				
				result = new String ( strBuffer );
			}
		} catch (Throwable exc) {
			// Any failure, checked or not, is rethrown as is; the throw keyword tells the compiler
			// this path never reaches the return.
			throw sneakyThrow(exc);
		}

		return result;
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable aThrown) throws T {
		// T is inferred as RuntimeException at the call site, so checked exceptions pass without a
		// throws clause.
		throw (T) aThrown;
	}
}
