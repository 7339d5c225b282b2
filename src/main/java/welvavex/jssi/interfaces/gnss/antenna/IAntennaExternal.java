package welvavex.jssi.interfaces.gnss.antenna;

/**
 * Interface class for External Antenna.
 */
public interface IAntennaExternal extends IAntenna {

   /**
    * This method specifies the ID of the antenna. Allowed IDs are from 1 to the actual max(ID) +1.
    * If non-allowed ID is used a standard error should be returned
    * Changing the ID of an active antenna changes also active antennas ID !!!
    * 
    * @param iD the iD to set
    */
   void setID(int iD);

   /**
    * Sets the antenna serial number of the antenna attached to the receiver. 
    * Relevant only for external antennas.
    * 
    * @param serialNumber antenna serial number
    */
   void setSerialNumber(String serialNumber);
}
