package lib.shared.core.flags;

/**
 * Modes compared with SplineInterpolator.sampleMode and levelMode in the walk of CurveFitter2 and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR
}
