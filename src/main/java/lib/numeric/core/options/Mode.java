package lib.numeric.core.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CodedException and RandomStrollGoal.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
