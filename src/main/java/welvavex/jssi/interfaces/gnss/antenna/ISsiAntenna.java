package welvavex.jssi.interfaces.gnss.antenna;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * The ISSIAntenna interface allows you to set the currently used antenna type and retrieve antenna instances. Each
 * antenna instance provides information regarding the receiver antenna.
 * 
 * 
 * 
 */
public interface ISsiAntenna extends ISsiInterface {

   /**
    * Sets the current antenna type. The antenna type is a class IAntennaExternal or a class IAntennaInternal.
    * 
    * @param antenna
    *           For internal antenna it is used GNSSInternalAntenna. For external user must use instance of the actually
    *           connected external antenna. In case is selected external but actual receiver configuration requires more
    *           antennas of the specified type returns the general antenna error.
    */
   void setAntenna(final IAntenna antenna);

   /**
    * This function should return the pointer of the corresponding antenna instance for the given AntennaType if it is
    * supported by current receiver configuration. If not, a nil pointer should be returned.
    * 
    * Antennas are in implementation treated as list of antennas sorted by ID. Internal antenna should always have ID
    * 1. User will get the list of possible antennas and will select from particular antenna. Interface should always
    * return 1 antenna of the specified type (default antenna with default settings). In case is requested list of
    * antennas and current configuration requires more antennas of given type, it should return the general antenna
    * error. For internal antenna it is used GNSSInternalAntenna.
    * 
    * @param type
    *           The antenna type to retrieve
    * @return The antenna instance of the specified type
    */
   IAntenna getAntenna(final AntennaType type);

   /**
    * A listed AntennaType will be retained. Other types will be ignored. If the AntennaType.Unknown is present in the
    * list, all types (including unknown) should be retained. In this case, server implementations should check for the
    * supported antenna type and return respective antenna type instead of unknown if it is possible.
    * 
    * @return list of AntennaType
    */
   Collection<AntennaType> listSupportedAntennaTypes();

   /**
    * Returns true, if the requested antenna type is supported, otherwise returns false.
    * 
    * @param type
    *           antenna type
    * @return true or false depending on support
    */
   boolean isSupported(AntennaType type);

   /**
    * @see ISsiAntenna#setAntenna(IAntenna)
    * @param antenna
    * @param callback
    */
   void beginSetAntenna(IAntenna antenna, AsyncCallback<Void> callback);

   /**
    * @see ISsiAntenna#getAntenna(AntennaType)
    *      
    * @param antennaType
    * @param callback
    */
   void beginGetAntenna(AntennaType antennaType, AsyncCallback<IAntenna> callback);
}
