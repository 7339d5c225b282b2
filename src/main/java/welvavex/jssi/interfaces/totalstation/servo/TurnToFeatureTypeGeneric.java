/*
 * Tags a TurnToFeatureType with its feature interface T; the string value goes to the base.
 */
package welvavex.jssi.interfaces.totalstation.servo;

public class TurnToFeatureTypeGeneric <T extends ITurnToFeature> extends TurnToFeatureType{
	
	public TurnToFeatureTypeGeneric(String value)  {
		super(value);
	}
}
