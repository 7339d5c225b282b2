package welvavex.jssi.interfaces.totalstation.horizontalangleadjustment;

import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiHorizontalAngleAdjustment extends ISsiInterface {

	/**
	   Get the horizontal angle offset
	   @return Horizontal angle offset (unit: radian)
	 */
	double GetHorizontalAngleOffset();
			
	/**
	   Set the horizontal angle offset
	   Note: After this operation, the current angle gets 0°	   
	   @param dOffset Horizontal angle offset (unit: radian)
	 */
	void SetHorizontalAngleOffset(double dOffset);	
}
