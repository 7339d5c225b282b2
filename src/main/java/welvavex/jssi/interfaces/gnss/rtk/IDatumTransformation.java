/*
 * Empty marker type for datum transformations; IDatumTransformationTimeDependent adds the members.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IDatumTransformation {
}
