package lib.base.util.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BooleanCodec.
 */
public enum Phase {
	NONE,
	STEP
}
