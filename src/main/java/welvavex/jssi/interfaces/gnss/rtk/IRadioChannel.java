/*
 * Radio channel with a fixed id and frequency, plus an in-use flag that callers can set.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IRadioChannel {

	int getId();

	double getFrequency();

	boolean getInUse();

	void setInUse(boolean value);
}
