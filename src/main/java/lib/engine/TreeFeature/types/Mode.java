package lib.engine.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of JsonPropertyBinding and PlaybackException.
 */
public enum Mode {
	CURRENT,
	PREVIOUS,
	PLAIN,
	OCEAN_FLOOR
}
