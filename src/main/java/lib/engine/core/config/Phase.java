package lib.engine.core.config;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SearchException and others.
 */
public enum Phase {
	DIRECT,
	PARTIAL,
	NONE,
	BELOW
}
