package shared.common.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of AacElementDecoder and others.
 */
public enum Phase {
	NONE,
	FORWARD,
	FIXED_STEP,
	ADVANCING,
	LOWER
}
