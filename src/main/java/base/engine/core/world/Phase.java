package base.engine.core.world;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CarverFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}
