package TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.type and level in the walk of TextPanel and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	UPPER,
	LOWER,
	EXACT,
	START,
	END
}
