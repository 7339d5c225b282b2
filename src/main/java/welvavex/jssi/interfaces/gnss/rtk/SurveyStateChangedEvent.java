/*
 * Event that delivers a new SurveyState to survey state listeners.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class SurveyStateChangedEvent extends EventObject {

	private static final long serialVersionUID = 1;

	private SsiException exception;
	private SurveyState surveyState;

	public SurveyStateChangedEvent(Object source, SurveyState surveyState) {

		super(source);

		this.surveyState = surveyState;
	}

	public SurveyState getSurveyState() {

		// When an exception is stored, it is thrown in place of returning the state.
		if (this.exception != null)
			throw this.exception;

		return this.surveyState;
	}
}
