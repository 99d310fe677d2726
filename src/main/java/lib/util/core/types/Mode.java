package lib.util.core.types;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of SplineRenderer and AbstractPathFinder.
 */
public enum Mode {
	START,
	END,
	NONE,
	OCEAN_FLOOR
}
