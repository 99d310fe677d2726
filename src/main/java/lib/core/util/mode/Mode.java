package lib.core.util.mode;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of PredicateFilter and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	PREVIOUS,
	START,
	END,
	SURFACE,
	PLANE,
	EDGE
}
