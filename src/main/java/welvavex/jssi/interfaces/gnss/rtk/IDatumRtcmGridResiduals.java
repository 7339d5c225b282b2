/*
 * Read-only view of a datum grid residuals message. It exposes identifiers, interpolation methods,
 * and quality and shift indicators as ints, along with the grid origin and spacing, mean offsets,
 * and arrays of altitude, latitude and longitude offsets.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IDatumRtcmGridResiduals {
   int getSystemIDNumber();

   int getMessageNumber();

   int getVerticalInterpolationMethod();

   int getHorizontalInterpolationMethod();

   int getModifiedJulianDate();

   int getVerticalGridQualityIndicator();

   int getHorizontalGridQualityIndicator();

   int getVerticalShiftIndicator();

   int getHorizontalShiftIndicator();

   double getGridAreaLatOrigin();

   double getGridAreaLongOrigin();

   double getGridAreaLongSpacing();

   double getGridAreaLatSpacing();

   double getMeanAltOffset();

   double getMeanLatOffset();

   double getMeanLongOffset();

   /**
    * The three offset arrays come back as arrays rather than collections; their length and order
    * are set by the implementation.
    */
   double[] getAltOffsets();

   double[] getLatOffsets();

   double[] getLongOffsets();
}
