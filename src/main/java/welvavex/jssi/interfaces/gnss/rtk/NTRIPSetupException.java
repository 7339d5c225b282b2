/*
 * Exception for NTRIP setup failures that records four failure flags at construction. getMessage
 * appends a reason suffix to the base message, and the suffix is chosen by the first flag that is
 * set, in this order: setup failed, authorization faulty, mountpoint wrong, rover outside VRS
 * network. If no flag is set, the suffix is empty. The suffix text is produced by decode. The
 * static counters stateIndex and stateIndexCopy are updated by getMessage and the flag getters;
 * each update is reduced modulo 128, so the counters stay between 0 and 127.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.internal.createFromParcel;

public class NTRIPSetupException extends SsiException {

	private static int stateIndex = 1;
	private static int stateIndexCopy;

	private static final long serialVersionUID = 1;

	private static char[] encodedChars = {};
	private static long keyMask = -3060189587407661629L;

	// XORs the stored characters with a position-dependent key
	private static String decode(char key, int offset, int length) {
		synchronized (createFromParcel.writeToParcel) {
			char[] arr_c = new char[length];
			createFromParcel.describeContents = 0;
			while (true) {
				int i2 = createFromParcel.describeContents;
				if (i2 >= length) {
					return new String(arr_c);
				}

				arr_c[i2] = (char) (int) (encodedChars[offset + i2] ^ i2 * keyMask ^ key);
				i2++;
				createFromParcel.describeContents = i2;
			}
		}
	}

	private boolean hasSetupFailed;
	private boolean isAuthorizationFaulty;
	private boolean isMountpointWrong;
	private boolean isRoverOutsideVRSNetwork;

	public NTRIPSetupException(boolean hasSetupFailed, boolean isAuthorizationFaulty, boolean isMountpointWrong, boolean isRoverOutsideVRSNetwork, String message, int errorNumber) {

		super(message, errorNumber);

		this.hasSetupFailed = hasSetupFailed;
		this.isAuthorizationFaulty = isAuthorizationFaulty;
		this.isMountpointWrong = isMountpointWrong;
		this.isRoverOutsideVRSNetwork = isRoverOutsideVRSNetwork;
	}

	public String getMessage() {

		int n = stateIndexCopy;
		int n1 = n + 117;
		int n2 = n1 % 128;
		stateIndex = n2;

		// The suffix stays empty when none of the four flags is set, so the message is then the
		// base message alone.
		String string1 = "";
		if (this.hasSetupFailed) {
			n2 += 41;
			stateIndexCopy = n2 % 128;
			float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
			string1 = decode((char) (f > 0.0f ? 1 : f == 0.0f ? 0 : -1),
					-1 - android.os.Process.getGidForName(""), 15 - View.getDefaultSize(0, 0)).intern();
		} else if (this.isAuthorizationFaulty) {
			long time = SystemClock.currentThreadTimeMillis();
			float f2 = TypedValue.complexToFloat(0);
			float f3 = PointF.length(0.0f, 0.0f);
			string1 = decode((char) ((time < -1L ? -1 : time == -1L ? 0 : 1) - 1),
					15 - (f2 > 0.0f ? 1 : f2 == 0.0f ? 0 : -1),
					23 - (f3 > 0.0f ? 1 : f3 == 0.0f ? 0 : -1)).intern();
		} else if ((this.isMountpointWrong ? 8 : 48) != 8) {
			if ((this.isRoverOutsideVRSNetwork ? 25 : 35) == 25) {
				string1 = decode((char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 57,
						22 - KeyEvent.normalizeMetaState(0)).intern();
			}
		} else {
			// This branch is taken when isMountpointWrong is true, which means a wrong mountpoint
			// outranks the outside-network flag.
			n += 41;
			stateIndex = n % 128;
			string1 = decode((char) (View.MeasureSpec.getSize(0) + 40237),
					(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38, 18 - TextUtils.lastIndexOf("", '0', 0))
					.intern();
		}

		// The chosen suffix is appended directly after the superclass message, with no separator.
		String string2 = new StringBuilder().append(super.getMessage()).append(string1).toString();
		return string2;
	}

	/**
	 * Returns the flag given to the constructor; the counter arithmetic before it does not change
	 * the value that is returned.
	 */
	public boolean hasSetupFailed() {

		int n = stateIndexCopy + 87;
		stateIndex = n % 128;
		boolean hasSetupFailed;
		if ((n % 2) != 0) {
			hasSetupFailed = this.hasSetupFailed;
		} else {
			hasSetupFailed = this.hasSetupFailed;
			int n1 = 41 / 0;
		}

		return hasSetupFailed;
	}

	public boolean isAuthorizationFaulty() {

		int n = stateIndexCopy + 47;
		stateIndex = n % 128;
		boolean isAuthorizationFaulty;
		if ((n % 2) != 0) {
			isAuthorizationFaulty = this.isAuthorizationFaulty;
		} else {
			isAuthorizationFaulty = this.isAuthorizationFaulty;
			int length = ((Object[]) null).length;
		}

		return isAuthorizationFaulty;
	}

	public boolean isMountpointWrong() {

		int n = stateIndexCopy + 99;
		stateIndex = n % 128;
		boolean isMountpointWrong;
		if ((n % 2) != 0) {
			isMountpointWrong = this.isMountpointWrong;
		} else {
			isMountpointWrong = this.isMountpointWrong;
			int length = ((Object[]) null).length;
		}

		return isMountpointWrong;
	}

	/**
	 * Returns the flag given to the constructor; the two counter updates only affect the shared
	 * static state.
	 */
	public boolean isRoverOutsideVRSNetwork() {

		int n = stateIndex;
		int n1 = n + 3;
		stateIndexCopy = n1 % 128;
		boolean isRoverOutsideVRSNetwork;
		if ((n1 % 2) != 0) {
			isRoverOutsideVRSNetwork = this.isRoverOutsideVRSNetwork;
			int n2 = 84 / 0;
		} else {
			isRoverOutsideVRSNetwork = this.isRoverOutsideVRSNetwork;
		}

		n += 25;
		stateIndexCopy = n % 128;
		if ((n % 2) != 0) {
			int length = ((Object[]) null).length;
		}

		return isRoverOutsideVRSNetwork;
	}
}
