package shared.runtime.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of NodeWalker.
 */
public enum Phase {
	NONE,
	PARTIAL
}
