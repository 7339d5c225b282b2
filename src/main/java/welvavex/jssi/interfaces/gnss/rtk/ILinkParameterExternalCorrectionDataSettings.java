/*
 * Link that accepts correction bytes pushed by the caller, as a whole array or with an explicit
 * long length, and offers a reset call.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameterExternalCorrectionDataSettings extends ILinkParameter {
   void inputCorrectionData(byte[] data, long length);

   void inputCorrectionData(byte[] data);

   void resetCorrectionData();
}
