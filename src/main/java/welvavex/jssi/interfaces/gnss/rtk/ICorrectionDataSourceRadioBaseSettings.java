/*
 * Base-side radio correction settings. They hold a short station index, the station's Coordinates,
 * and name and code strings, each read and written separately.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.gnss.Coordinates;

public interface ICorrectionDataSourceRadioBaseSettings extends ICorrectionDataSourceRadioSettings {
   short getStationIndex();

   void setStationIndex(short stationIndex);

   Coordinates getCoordinates();

   void setCoordinates(Coordinates coordinates);

   String getName();

   void setName(String name);

   String getCode();

   void setCode(String code);
}
