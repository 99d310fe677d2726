package engine.core.world.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer2.
 */
public enum Phase {
	NONE,
	THRESHOLD
}
