package base.shared.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PagePreloader and JitteredPath.
 */
public enum Phase {
	NONE,
	ACTIVE,
	FIXED_STEP,
	THRESHOLD
}
