package common.util.runtime.modes;

/**
 * Modes compared with SplineInterpolator.filter in the walk of RoadGenerator.
 */
public enum Mode {
	SURFACE,
	UPPER
}
