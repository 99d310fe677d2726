package engine.core.common.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PageBuffer2 and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	FILTERED,
	STRIDE,
	SCAN,
	COUNT,
	TIME,
	FIXED_STEP,
	THRESHOLD
}
