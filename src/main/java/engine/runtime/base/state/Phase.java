package engine.runtime.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathfindingEntity.
 */
public enum Phase {
	FULL,
	PARTIAL
}
