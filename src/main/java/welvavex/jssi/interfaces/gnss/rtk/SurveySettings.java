/*
 * Holds the inputs for starting a survey: a link parameter, a correction data source, an optional
 * collection of RTK features, an optional time-dependent datum transformation and an optional
 * vertical adjustment. Every constructor funnels into the five-argument form, and the shorter
 * forms fill the missing parts with null.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

public class SurveySettings {

	private ILinkParameter linkParameter;
	private ICorrectionDataSource correctionDataSource;
	private Collection<IRTKFeature> rtkFeatures;

	private IDatumTransformationTimeDependent datumTransformation;
	private IVerticalAdjustment verticalAdjustment;

	public SurveySettings(ILinkParameter linkParameter, ICorrectionDataSource correctionDataSource, Collection<IRTKFeature> rtkFeatures, IDatumTransformationTimeDependent datumTransformationTimeDependent, IVerticalAdjustment verticalAdjustment) {

		this.linkParameter = linkParameter;
		this.correctionDataSource = correctionDataSource;
		// The collection is stored by reference, so changes the caller makes to it afterwards are
		// visible through getFeatures.
		this.rtkFeatures = rtkFeatures;
		this.datumTransformation = datumTransformationTimeDependent;
		this.verticalAdjustment = verticalAdjustment;
	}

	public ICorrectionDataSource getCorrectionDataSource() {

		return this.correctionDataSource;
	}

	public IDatumTransformationTimeDependent getDatumTransformation() {

		return this.datumTransformation;
	}

	/**
	 * Returns null when the instance was built with the two-argument constructor.
	 */
	public Collection<IRTKFeature> getFeatures() {
		return this.rtkFeatures;
	}

	public ILinkParameter getLinkParameter() {

		return this.linkParameter;
	}

	public IVerticalAdjustment getVerticalAdjustment() {

		return this.verticalAdjustment;
	}

	/**
	 * Leaves both the datum transformation and the vertical adjustment null.
	 */
	public SurveySettings(ILinkParameter linkParameter, ICorrectionDataSource correctionDataSource, Collection<IRTKFeature> rtkFeatures) {

		this(linkParameter, correctionDataSource, rtkFeatures, null, null);
	}

	/**
	 * Delegates to the three-argument constructor with null features, so every optional part ends
	 * up null.
	 */
	public SurveySettings(ILinkParameter linkParameter, ICorrectionDataSource correctionDataSource) {

		this(linkParameter, correctionDataSource, null);
	}
}
