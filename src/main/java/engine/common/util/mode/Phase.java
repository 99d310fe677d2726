package engine.common.util.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Grid and MovingEntity.
 */
public enum Phase {
	NONE,
	PARTIAL
}
