package lib.util.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineRenderer and AbstractPathFinder.
 */
public enum Phase {
	NONE,
	PARTIAL
}
