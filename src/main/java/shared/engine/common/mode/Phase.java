package shared.engine.common.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageLayout.
 */
public enum Phase {
	NONE,
	PARTIAL
}
