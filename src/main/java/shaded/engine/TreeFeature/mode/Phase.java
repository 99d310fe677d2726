package shaded.engine.TreeFeature.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ConnectingBlock.
 */
public enum Phase {
	NONE,
	PARTIAL
}
