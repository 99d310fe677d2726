package shared.runtime.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LineBreaker.
 */
public enum Phase {
	NONE,
	THRESHOLD
}
