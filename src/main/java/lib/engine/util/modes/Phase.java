package lib.engine.util.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CodecFeature.
 */
public enum Phase {
	NONE,
	BELOW
}
