package engine.core.gfx.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of PathSmoother.
 */
public enum Phase {
	NONE,
	PARTIAL
}
