package engine.core.util.anim;

/**
 * Phases compared with SplineInterpolator.phase in the walk of QueryBuilder.
 */
public enum Phase {
	START,
	OCEAN_FLOOR
}
