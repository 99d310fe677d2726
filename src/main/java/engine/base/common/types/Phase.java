package engine.base.common.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of FrameProcessor and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	BELOW,
	RANGED
}
