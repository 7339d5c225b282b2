package welvavex.jssi.interfaces.totalstation.face;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiFace extends ISsiInterface {

	/**
	   Get the instrument face state of a total station (FS1 or FS2).
	   @return Instrument face state
	 */
	InstrumentFace getFace();
	
	void beginGetFace(AsyncCallback<InstrumentFace> callback);
	/**
	   Toggle the instrument face.
	 */
	void changeFace();
	
	void beginChangeFace(AsyncCallback<Void> callback);

	Collection<InstrumentFace> listSupportedInstrumentFaces();
	
	boolean isInstrumentFaceSupported(InstrumentFace state);

}
