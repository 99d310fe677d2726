package core.engine.base.state;

/**
 * Phases compared with SplineInterpolator.mode and DISPOSE_MODE in the walk of SearchTask and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE,
	CULL,
	FULL
}
