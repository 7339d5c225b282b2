package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a variance covariance information about the position.
 */
public interface IVCVObservation extends IGNSSObservation {
	
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * VCV component xx.
	 */
	double getVCVxx();
	
	/**
	 * VCV component xy.
	 */
	double getVCVxy();
	
	/**
	 * VCV component xz.
	 */
	double getVCVxz();
	
	/**
	 * VCV component yy.
	 */
	double getVCVyy();

	/**
	 * VCV component yz.
	 */
	double getVCVyz();

	/**
	 * VCV component zz.
	 */
	double getVCVzz();

	/**
	 * Variance Covariance matrix unit variance.
	 */
	double getUnitVariance();
}
