/*
 * Pairs a turn parameter with a collection of turn features. Both are stored as given and returned
 * unchanged by the getters.
 */
package welvavex.jssi.interfaces.totalstation.servo;

import java.util.Collection;

/**
 * Where a servo turn goes (its parameter) and the features it uses on the way.
 */
public class TurnToSettings {

	private ITurnToParameter parameter;
	private Collection<ITurnToFeature> features;

	public TurnToSettings(ITurnToParameter parameter, Collection<ITurnToFeature> features) {
		this.parameter = parameter;
		// The caller's collection reference is kept, not copied, so later changes to it show
		// through getFeatures. Neither argument is checked for null.
		this.features = features;
	}

	public ITurnToParameter getParameter() {
		return this.parameter;
	}

	public Collection<ITurnToFeature> getFeatures() {
		return this.features;
	}
}
