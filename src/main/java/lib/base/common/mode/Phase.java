package lib.base.common.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PlateBlock and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SAMPLES,
	TIME
}
