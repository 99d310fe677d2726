package engine.core.common.sampling;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSampler and FenceBlock.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED_WIDTH,
	ADVANCING
}
