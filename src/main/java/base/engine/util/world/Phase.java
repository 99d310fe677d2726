package base.engine.util.world;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSearch.
 */
public enum Phase {
	NONE,
	PARTIAL
}
