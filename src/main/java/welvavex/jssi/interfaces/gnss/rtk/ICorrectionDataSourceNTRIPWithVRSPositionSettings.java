/*
 * NTRIP settings that also carry Coordinates, read and written as one value.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.gnss.Coordinates;

public interface ICorrectionDataSourceNTRIPWithVRSPositionSettings extends ICorrectionDataSourceNTRIPSettings {
   Coordinates getCoordinates();

   void setCoordinates(Coordinates coordinates);
}
