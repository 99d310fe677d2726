package engine.runtime.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LineWrapper and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE
}
