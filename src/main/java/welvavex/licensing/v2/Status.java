/*
 * Maps each query result to a fixed int code; the hex codes have the high bit set, so they are
 * negative ints.
 */
package welvavex.licensing.v2;

public enum Status {
	S_OK(0),

	E_FAIL(0x80004005),

	E_INVALIDARG(0x80070057),

	E_LICENSEFILE_NOTFOUND(0x80040201),

	E_LICENSEFILE_INVALID(0x80040202),

	E_LICENSEFILE_INVALIDSIGNATURE(0x80040203),

	E_LICENSEFILE_INVALIDSERIALNUMBER(0x80040204);

	private int code;

	private Status(int statusCode) {
		code = statusCode;
	}

	public final int getStatusCode() { return code; }

	/**
	 * Linear search over every constant; an unmatched code such as 1 returns null instead of
	 * throwing, so callers must check.
	 */
	public static Status toStatus(int n) {
		for (Status val : Status.values()) {
			if (val.code == n) {
				return val;
			}
		}

		return null; // not found
	}
}
