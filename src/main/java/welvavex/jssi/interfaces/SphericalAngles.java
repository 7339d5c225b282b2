package welvavex.jssi.interfaces;

/**
 * Horizontal and vertical angles in radians, normalized into [0, 2π) and set to NaN when invalid.
 */
public class SphericalAngles implements Comparable<SphericalAngles> {
	
	private double horizontalAngle;
	private double verticalAngle;
	
	public SphericalAngles(double hzAngle, double vaAngle)
	{
		horizontalAngle = getNormalizedRadianAngle(hzAngle);
		verticalAngle = getNormalizedRadianAngle(vaAngle);
	}
	
	/**
	 * Calculates the normalized angle between 0.0 and 2*pi for the passed angle in radians. 
	 * Negative values are allowed for example to enable calculating the torque rotation. 
	 * @param r angle to normalize in radians
	 * @return normalized angle
	 */
	private static double getNormalizedRadianAngle(double r)
	{
		// Negative angles wrap upward. For example, -π/2 becomes 2π - π/2 = 3π/2, and -2π first
		// gives 2π, which the final modulo turns into 0.
		if (0.0 > r)
		{
			r = (2 * Math.PI) - (Math.abs(r) % (2 * Math.PI));
            return r % (2 * Math.PI);
		}
		// Non-negative angles only wrap down. For example, 5π becomes π; a NaN input stays NaN.
		return r % (2 * Math.PI);
	}	
	
	/**
	 * Adds the passed angles to the own angles.
	 * Negative angles are allowed (to enable a simple sum to calculate a torque rotation for example.)
	 * If both passed angles are NaN, the angles are invalidated.
	 * @param hzAngle
	 * @param vaAngle
	 */
	public void add(double hzAngle, double vaAngle)
	{
		// If only one angle is NaN, only that angle becomes NaN through normalization.
		if( Double.isNaN(hzAngle) && Double.isNaN(vaAngle) )
		{
			invalidate();
		}
		else
		{
			horizontalAngle = getNormalizedRadianAngle(horizontalAngle + hzAngle);
			verticalAngle = getNormalizedRadianAngle(verticalAngle + vaAngle);
		}
	}
	
	/**
	 * Checks whether both angles equal the angles of the passed object.
	 * @param rotation
	 * @return true, if horizontal and vertical angles are equal, false otherwise.
	 */
	public boolean equals(SphericalAngles rotation)
	{
		// Exact double comparison, so values that differ by rounding are not equal. This overload
		// does not guard against null.
		return (horizontalAngle == rotation.horizontalAngle && verticalAngle == rotation.verticalAngle);
	}
	
	public double getHorizontalAngle()
	{
		return horizontalAngle;
	}
	
	public double getVerticalAngle()
	{
		return verticalAngle;
	}
	
	void invalidate()
	{
		horizontalAngle = Double.NaN;
		verticalAngle = Double.NaN;
	}
	
	boolean isValid()
	{
		return !Double.isNaN(horizontalAngle) && !Double.isNaN(verticalAngle);
	}

	@Override
	public int compareTo(SphericalAngles another) {
		
		// The horizontal angle decides first; the vertical angle decides only when the horizontal
		// angles are equal. For example, (0,1) compares as smaller than (1,0).
		if(horizontalAngle > another.getHorizontalAngle() || (horizontalAngle == another.getHorizontalAngle() && verticalAngle > another.getVerticalAngle()))
			return 1;
		else if(horizontalAngle < another.horizontalAngle || (horizontalAngle == another.horizontalAngle && verticalAngle < another.getVerticalAngle()))
			return -1;
		else
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		// Delegates to the typed overload. hashCode is consistent with this comparison.
		if(o instanceof SphericalAngles) {
			return equals((SphericalAngles) o);
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Adding 0.0 maps -0.0 to 0.0, since equals treats both as equal.
		return 31 * Double.valueOf(horizontalAngle + 0.0).hashCode() + Double.valueOf(verticalAngle + 0.0).hashCode();
	}
}
