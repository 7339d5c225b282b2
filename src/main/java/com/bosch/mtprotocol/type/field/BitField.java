package com.bosch.mtprotocol.type.field;

import java.util.ArrayList;

/**
 * Holds field objects in list order. Values are spread across all of them, so an empty list keeps
 * nothing: setLong changes nothing and getLong returns 0.
 */
public abstract class BitField extends ArrayList<a> {

	public BitField(byte value) {
		super();
		setByte(value);
	}

	public BitField() {
		super();
	}

	public BitField(int value) {
		super();
		setValue(value);
	}

	private static final long serialVersionUID = -6083581312837298413L;

	protected int nextFieldPosition = 0;

	/**
	 * Get the value of the bit-field as byte.
	 * 
	 * @return the byte value of the bitfield.
	 */
	public byte getByte() {
		// Keeps only the low 8 bits of getValue, so 0x1FF reads back as (byte) -1.
		return (byte) getValue();
	}

	/**
	 * Get the value of the bit-field as long.
	 * 
	 * @return the long value of the bitfield.
	 */
	public long getLong() {
		long value = 0;
		// combine the bits contributed by every field
		for (a field : this) {
			value |= field.c();
		}
		return value;
	}
	
	/**
	 * Get the value of the bit-field as short.
	 * 
	 * @return the short value of the bitfield.
	 */
	public short getShort() {
		return (short) getValue();
	}

	/**
	 * Get the value of the bit-field.
	 * 
	 * @return the value of the bitfield.
	 */
	public int getValue() {
		// The cast keeps only the low 32 bits of the combined long.
		return (int) getLong();
	}

	/**
	 * Set the byte value of the bit-field.
	 * 
	 * @param value
	 *            the byte value to set.
	 */
	public void setByte(byte value) {
		// The mask stops sign extension, so (byte) -1 is passed on as 255, not as a long with all
		// bits set.
		setLong(value & 0xFFL);
	}
	
	/**
	 * Set the long value of the bit-field.
	 * 
	 * @param value
	 *            the long value to set.
	 */
	public void setLong(long value) {
		// every field takes its own bits from the value
		for (a field : this) {
			field.e(value);
		}
	}
	
	/**
	 * Set the short value of the bit-field.
	 * 
	 * @param value
	 *            the short value to set.
	 */
	public void setShort(short value) {
		// The mask stops sign extension, so (short) -1 is passed on as 65535.
		setLong(value & 0xFFFFL);
	}
	
	/**
	 * Set the value of the bit-field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setValue(int value) {
		// The mask keeps the upper 32 bits zero, so -1 is passed on as 4294967295.
		setLong(value & 0xFFFFFFFFL);
	}

	@Override
	public String toString() {
		// Leading zeros are dropped, so 5 prints as "101"; a negative value prints all 32 digits.
		return Integer.toBinaryString(getValue());
	}
}
