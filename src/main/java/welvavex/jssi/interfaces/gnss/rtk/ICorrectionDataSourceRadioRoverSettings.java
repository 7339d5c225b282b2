/*
 * Rover-side radio correction settings that hold a short base station index.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceRadioRoverSettings extends ICorrectionDataSourceRadioSettings {
   short getBaseStationIndex();

   void setBaseStationIndex(short baseStationIndex);
}
