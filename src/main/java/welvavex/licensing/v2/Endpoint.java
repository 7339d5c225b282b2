/*
 * Names the selectable endpoints, each tied to a fixed int code.
 */
package welvavex.licensing.v2;

public enum Endpoint {
	Production(1347571524),


	PreProduction(1363232324),

	Staging(1398030663),

	Development(1411653551);

	private int code;

	private Endpoint(int epCode) {
		code = epCode;
	}

	public final int getEndpointCode() { return code; }

	/**
	 * Scans every constant and returns the one whose code equals ep, or null if none matches.
	 */
	public static Endpoint toEndpoint(int ep) {
		for (Endpoint val : Endpoint.values()) {
			if (val.code == ep) {
				return val;
			}
		}

		return null; // not found
	}
}
