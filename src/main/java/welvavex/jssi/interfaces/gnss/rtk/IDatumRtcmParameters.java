/*
 * Read-only view of datum transformation parameters. It exposes message and system identifiers, a
 * plate number, and computation and height indicators as enums. It also covers source and target
 * axes, name counters and names, the shifts, rotations and scale, the MoloBadekas point, the valid
 * area and its extents, the source and target keys, and a count of involved messages.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IDatumRtcmParameters {
   int getMessageNumber();

   int getSystemIDNumber();

   int getPlateNumber();

   RtcmDatumCalculationType getComputationIndicator();

   int getVert7PQualityIndicator();

   int getHorz7PQualityIndicator();

   double getSourceSemiMajorAxis();

   double getSourceSemiMinorAxis();

   double getTargetSemiMajorAxis();

   double getTargetSemiMinorAxis();

   RtcmHeightIndicationType getHeightIndicator();

   int getSourceNameCounter();

   String getSourceName();

   int getTargetNameCounter();

   String getTargetName();

   /**
    * DX, DY, DZ, RX, RY, RZ and SF are seven values, which match the 7P vertical and horizontal
    * quality indicators above.
    */
   double getDX();

   double getDY();

   double getDZ();

   double getRX();

   double getRY();

   double getRZ();

   double getSF();

   double getMoloBadekasX();

   double getMoloBadekasY();

   double getMoloBadekasZ();

   double getValidAreaLatOrigin();

   double getValidAreaLongOrigin();

   double getValidAreaLatExtents();

   double getValidAreaLongExtents();

   String getSourceKey();

   String getTargetKey();

   int getInvolvedTransformationMessages();
}
