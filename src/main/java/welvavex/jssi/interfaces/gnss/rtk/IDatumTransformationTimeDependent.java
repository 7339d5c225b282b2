/*
 * Time-dependent datum transformation. It lists and tests the supported ReferenceFrame and
 * ReferenceFrameEpoch values and exposes source and target frame definitions. It looks up
 * TectonicPlateInfo entries for given Coordinates, either blocking or through an AsyncCallback,
 * and holds one selected TectonicPlate.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.gnss.Coordinates;
import welvavex.jssi.interfaces.gnss.TectonicPlate;

public interface IDatumTransformationTimeDependent extends IDatumTransformation {
   Collection<ReferenceFrame> listSupportedReferenceFrames();

   Collection<ReferenceFrameEpoch> listSupportedReferenceFrameEpochs();

   /**
    * isSupported is overloaded by argument type, so the frame and epoch checks share one name.
    */
   boolean isSupported(ReferenceFrame referenceFrame);

   boolean isSupported(ReferenceFrameEpoch referenceFrameEpoch);

   IReferenceFrameDefinition getSourceFrame();

   IReferenceFrameDefinition getTargetFrame();

   /**
    * AsyncCallback is used here without a type argument, so the compiler does not check the
    * delivered result type.
    */
   void beginGetTectonicPlates(Coordinates coordinates, AsyncCallback callback);

   /**
    * Same lookup as the previous overload, with an extra Object state argument.
    */
   void beginGetTectonicPlates(Coordinates coordinates, AsyncCallback callback, Object state);

   /**
    * Blocking form of the plate lookup, returning TectonicPlateInfo entries rather than
    * TectonicPlate values.
    */
   Collection<TectonicPlateInfo> getTectonicPlates(Coordinates coordinates);

   TectonicPlate getTectonicPlate();

   void setTectonicPlate(TectonicPlate tectonicPlate);
}
