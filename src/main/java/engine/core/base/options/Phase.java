package engine.core.base.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PredicateIndex and PathFollower.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL
}
