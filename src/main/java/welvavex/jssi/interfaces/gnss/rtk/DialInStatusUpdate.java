/*
 * Event carrying a GSMModemDialStatus from a source object. When an SsiException is stored,
 * getStatus rethrows it instead of returning the status.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class DialInStatusUpdate extends EventObject {
   private static final long serialVersionUID = 1L;
   private SsiException exception;
   private GSMModemDialStatus status;

   public DialInStatusUpdate(Object source, GSMModemDialStatus status) {
      super(source);
      this.status = status;
   }

   public GSMModemDialStatus getStatus() {
      // A non-null exception takes precedence over the status. The exception must be unchecked,
      // because no throws clause is declared.
      if (this.exception != null) {
         throw this.exception;
      } else {
         return this.status;
      }
   }
}
