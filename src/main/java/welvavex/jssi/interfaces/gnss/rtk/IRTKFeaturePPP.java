/*
 * RTK feature subtype that adds a readable and writable name string to the base feature type.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IRTKFeaturePPP extends IRTKFeature {

	String getName();

	void setName(String value);
}
