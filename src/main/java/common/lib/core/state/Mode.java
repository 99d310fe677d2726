package common.lib.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ScatterFeature.
 */
public enum Mode {
	EXACT,
	LOWER
}
