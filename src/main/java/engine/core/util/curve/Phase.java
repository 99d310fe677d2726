package engine.core.util.curve;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ArrayCodec and ShapedBlock.
 */
public enum Phase {
	NONE,
	STEP,
	RANGE
}
