package core.world.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FrameDecoder.
 */
public enum Phase {
	NONE,
	PARTIAL
}
