/*
 * Vertical adjustment that exposes a geoid model name and a settable full path to a geoid grid
 * file, and can be closed.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IVerticalAdjustment {

	void close();

	String getGeoidGridFileFullPath();

	void setGeoidGridFileFullPath(String value);

	String getGeoidModelName();
}
