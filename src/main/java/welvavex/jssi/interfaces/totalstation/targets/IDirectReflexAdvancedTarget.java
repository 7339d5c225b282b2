package welvavex.jssi.interfaces.totalstation.targets;

/**
 * This interface is used for scanner .
 */
public interface IDirectReflexAdvancedTarget extends IDirectReflexTarget
    {
    /**
     * Important: This is specific function for R10 instrument.
     * Initiates the DirectReflex target setup in "Sensitive Mode".
     * This is to enable the measurement of DirectReflex (DR) targets at long ranges.
     * To do so, parameters such as Signal Amplitude used to accept or reject targets
     * are adjusted to increase the sensitivity. This increases the likelihood of
     * successfully making measurements whilst also increasing the likelihood of picking up spurious reflections (glints).
     */
    
    boolean isUsingWeakSignal();

    /**
     * Enables the Sensitive Mode described above; it raises the chance of reaching long-range
     * DirectReflex targets and also the chance of picking up glints.
     */
    void useWeakSignal(boolean useWeakSignal);

    /**
     * Gets the target range searching minimum
     * 
     * @return Minimum value of search range.
     */
    double getDRSearchRangeMin();


    
    /**
     * Gets the max target range searching
     * 
     * @return Maximum value of search range.
     */
    double getDRSearchRangeMax();

    /**
     * Sets the minimum search range for the target.
     * 
     * @param dRsearchRangeMin minimum search range of target.
     * @throws E_PARAMRANGE if the search range given as parameter is not in search range boundaries
     */
    void setDRSearchRangeMin(double dRsearchRangeMin);

    /**
     * Sets the maximum search range for the target. 
     * 
     * @param dRsearchRangeMax maximum search range of target.
     * @throws E_PARAMRANGE if the search range given as parameter is not in search range boundaries
     */
    void setDRSearchRangeMax(double dRsearchRangeMax);
    /**
     * Minimum possible minimum search range.
     * 
     * @return Minimum possible DR minimum range.
     */
    double getDRSearchRangeMinLimit();
    /**
     * Maximum possible maximum search range.
     * 
     * @return Maximum possible DR maximum range.
     */
    
    double getDRSearchRangeMaxLimit();
    }
