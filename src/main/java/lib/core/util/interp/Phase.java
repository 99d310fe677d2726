package lib.core.util.interp;

/**
 * Phases compared with SplineInterpolator.mode in the walk of DependencyResolver.
 */
public enum Phase {
	NONE,
	BELOW
}
