/*
 * Settable reference frame definition made of a ReferenceFrame, a ReferenceFrameEpoch and a user
 * epoch held as a double.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IReferenceFrameDefinition {

	ReferenceFrame getReferenceFrame();

	void setReferenceFrame(ReferenceFrame frame);

	ReferenceFrameEpoch getReferenceFrameEpoch();

	void setReferenceFrameEpoch(ReferenceFrameEpoch value);

	double getUserEpoch();

	void setUserEpoch(double value);
}
