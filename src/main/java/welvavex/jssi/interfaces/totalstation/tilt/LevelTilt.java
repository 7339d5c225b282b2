package welvavex.jssi.interfaces.totalstation.tilt;

/**
 * Struct which represents a tilt measurement.
 */
public class LevelTilt {
    /**
     * Fields are set only by the constructor and no setters exist, so a LevelTilt is fixed once
     * built. The state is stored as given and may be null.
     */
    private TiltState   tiltState;
    private double      trunnion;
    private double      sighting;
    
    /**
     * LevelTilt constructor.
     * 
     * @param state The tilt state.
     * @param trunnion The trunnion tilt in degrees.
     * @param sighting The sighting tilt in degrees.
     */
    public LevelTilt(TiltState state, double trunnion, double sighting) {
        this.tiltState = state;
        // Trunnion and sighting are stored exactly as passed; no range check or unit conversion is
        // applied, so callers must already supply degrees.
        this.trunnion = trunnion;
        this.sighting = sighting;
    }
    
    /**
     * Obtain the sighting tilt in degrees.
     * 
     * @return The sighting tilt in degrees.
     */
    public double getSighting() {
        return sighting;
    }

    /**
     * Obtain the tilt state.
     * 
     * @return The tilt state.
     */
    public TiltState getTiltState() {
        return tiltState;
    }

    /**
     * Obtain the trunnion tilt in degrees.
     * 
     * @return The trunnion tilt in degrees.
     */
    public double getTrunnion() {
        return trunnion;
    }
}
