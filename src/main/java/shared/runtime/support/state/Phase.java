package shared.runtime.support.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractCache2.
 */
public enum Phase {
	NONE,
	STEP
}
