package core.shared.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FloatUniformArray.
 */
public enum Phase {
	NONE,
	SPLIT
}
