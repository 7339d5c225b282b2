/*
 * Event telling listeners how many bytes of correction data were received. The count is set once,
 * in the constructor.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

public class CorrectionDataReceivedEvent extends EventObject {
   private static final long serialVersionUID = 1L;
   /**
    * The constructor always overwrites this zero initializer.
    */
   private int _receivedBytes = 0;

   public CorrectionDataReceivedEvent(Object source, int receivedBytes) {
      super(source);
      this._receivedBytes = receivedBytes;
   }

   public int getReceivedBytes() {
      return this._receivedBytes;
   }
}
