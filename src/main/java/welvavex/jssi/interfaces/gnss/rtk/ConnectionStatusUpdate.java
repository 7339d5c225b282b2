/*
 * Event carrying a GPRSNTRIPStartStatus from a source object. When an SsiException is stored,
 * getStatus rethrows it instead of returning the status.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class ConnectionStatusUpdate extends EventObject {
   private static final long serialVersionUID = 1L;
   private SsiException exception;
   private GPRSNTRIPStartStatus status;

   public ConnectionStatusUpdate(Object source, GPRSNTRIPStartStatus status) {
      super(source);
      this.status = status;
   }

   public GPRSNTRIPStartStatus getStatus() {
      // A non-null exception takes precedence over the status. SsiException must be unchecked,
      // since getStatus declares no throws clause.
      if (this.exception != null) {
         throw this.exception;
      } else {
         return this.status;
      }
   }
}
