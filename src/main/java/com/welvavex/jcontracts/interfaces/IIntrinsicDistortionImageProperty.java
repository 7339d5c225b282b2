package com.welvavex.jcontracts.interfaces;

/**
 * Read-write distortion contract covering angular magnification, asymmetric row and column terms,
 * four symmetric terms suffixed 2, 4, 6 and 8, and the LensType projection. Each has a getter and
 * a setter, and the type tag is inherited.
 */
public interface IIntrinsicDistortionImageProperty extends ISpatialImageProperty {
	double getAngularMagnification();

	double getAsymmetricCol();

	double getAsymmetricRow();

	LensType getLens();

	double getSymmetric2();

	double getSymmetric4();

	double getSymmetric6();

	double getSymmetric8();

	void setAngularMagnification(double value);

	void setAsymmetricCol(double value);

	void setAsymmetricRow(double value);

	/**
	 * Defines the projection used for this image.
	 */
	void setLens(LensType lens);

	void setSymmetric2(double value);

	void setSymmetric4(double value);

	void setSymmetric6(double value);

	void setSymmetric8(double value);
}
