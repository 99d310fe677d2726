package engine.base.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CipherEncoder.
 */
public enum Phase {
	FIXED,
	RANGE
}
