package lib.engine.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of JsonPropertyBinding and PlaybackException.
 */
public enum Phase {
	DISCRETE,
	CONTINUOUS,
	NONE,
	BOUNDED
}
