/*
 * RTK feature subtype that carries a readable and writable user id string.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IRtkFeatureUserIdentification extends IRTKFeature {

	String getUserId();

	void setUserId(String value);
}
