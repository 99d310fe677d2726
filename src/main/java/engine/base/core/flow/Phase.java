package engine.base.core.flow;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BisectSearcher and SplineAnimator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
