package core.common.engine.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GroundNavigator and RandomPointIterator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
