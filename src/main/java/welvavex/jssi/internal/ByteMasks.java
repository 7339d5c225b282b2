/*
 * XORs data bytes with mask where parameters has the bit of that byte's index set; indices past 63
 * reuse low bits because long shifts wrap.
 */
package welvavex.jssi.internal;

public class ByteMasks {
	public static void xorWithMask(byte[] data, byte mask, long parameters) {
		for (int i = 0; i < data.length; i++) {
			if ((parameters & (1L << i)) != 0L) {
				data[i] ^= mask;
			}
		}
	}
}
