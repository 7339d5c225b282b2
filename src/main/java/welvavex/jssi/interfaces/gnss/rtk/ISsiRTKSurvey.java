/*
 * Controls an RTK survey session. A caller first asks which link parameter types, correction
 * source types and RTK features are supported, then builds matching objects with the create
 * methods. It bundles those objects into a SurveySettings and passes it to startSurvey or
 * beginStartSurvey. Most operations come in a direct form and a begin form that reports completion
 * through an AsyncCallback<Void>. Current survey and XFill states are read through getters and
 * followed through add/remove listener pairs.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiRTKSurvey extends ISsiInterface {

	void addCorrectionDataReceivedListener(ICorrectionDataReceivedListener listener);

	void addRTCMOnlineTransformationListener(IRTCMOnlineTransformationListener listener);

	void addReferenceStationUpdateListener(IReferenceStationUpdateListener listener);

	void addSurveyStateListener(ISurveyStateListener listener);

	void addXFillRTXStateListener(IXFillRTXStateListener listener);

	void addXFillStateListener(IXFillStateListener listener);

	void beginCancelStartSurvey(AsyncCallback<Void> callback);

	void beginEndSurvey(AsyncCallback<Void> callback);

	/**
	 * Asynchronous counterpart of startSurvey; completion or failure is passed to the callback
	 * instead of being returned directly.
	 */
	void beginStartSurvey(SurveySettings settings, AsyncCallback<Void> callback);

	void begindisconnectCorrectionSource(LinkParameterType type, AsyncCallback<Void> callback);

	void cancelStartSurvey();

	/**
	 * Factory methods such as this one create objects that can be placed into SurveySettings; the
	 * isSupported and list methods report which types are available to create.
	 */
	ICorrectionDataSource createCorrectionDataSource(CorrectionDataSourceType correctionDataSourceType);

	IDatumTransformationTimeDependent createDatumTransformation(boolean isSupportVerticalAdjustment);

	ILinkParameter createLinkParameter(LinkParameterType type);

	IRTKFeature createRTKFeature(RTKFeatureType type);

	IVerticalAdjustment createVerticalAdjustment(boolean isDatumTransformationSupported);

	void disconnectCorrectionSource(LinkParameterType type);

	void endSurvey();

	SurveySettings getSurveySettings();

	SurveyState getSurveyState();

	XFillRTXState getXFillRTXState();

	XFillState getXFillState();

	boolean isDatumTransformationSupported();

	boolean isSupported(CorrectionDataSourceType correctionDataSourceType, RTKFeatureType type);

	boolean isSupported(LinkParameterType type);

	boolean isSupported(LinkParameterType linkParameterType, CorrectionDataSourceType correctionDataSourceType);

	boolean isVerticalAdjustmentSupported();

	/**
	 * The list methods chain through their types: a LinkParameterType from
	 * listSupportedLinkParameterTypes selects the correction source types, and each of those
	 * selects the RTK feature types.
	 */
	Collection<CorrectionDataSourceType> listSupportedCorrectionDataSourceTypes(LinkParameterType type);

	Collection<LinkParameterType> listSupportedLinkParameterTypes();

	Collection<RTKFeatureType> listSupportedRtkFeatureTypes(CorrectionDataSourceType correctionDataSourceType);

	void removeCorrectionDataReceivedListener(ICorrectionDataReceivedListener listener);

	void removeRTCMOnlineTransformationListener(IRTCMOnlineTransformationListener listener);

	void removeReferenceStationUpdateListener(IReferenceStationUpdateListener listener);

	void removeSurveyStateListener(ISurveyStateListener listener);

	void removeXFillRTXStateListener(IXFillRTXStateListener listener);

	void removeXFillStateListener(IXFillStateListener listener);

	void startSurvey(SurveySettings settings);
}
