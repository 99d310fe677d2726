package engine.world.gen.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}
