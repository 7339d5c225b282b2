/*
 * Immutable holder for a code string and an antenna ID. Both values are fixed in the constructor,
 * which takes the code first and the ID second, and there are no setters.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public class AdvancedBaseData {
   private int antennaID;
   private String code;

   public AdvancedBaseData(String code, int antennaID) {
      this.code = code;
      this.antennaID = antennaID;
   }

   public int getAntennaId() {
      return this.antennaID;
   }

   public String getCode() {
      return this.code;
   }
}
