/*
 * Adds no members, so it exposes only what ISsiMeasurement declares.
 */
package welvavex.jssi.interfaces.totalstation.observations;

public interface ISsiSearchAndMeasure extends ISsiMeasurement
{
  
}
