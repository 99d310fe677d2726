package engine.core.runtime.types;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SplineRenderer and others.
 */
public enum Phase {
	INDEXED,
	LEADING,
	FULL,
	PARTIAL,
	NONE,
	BELOW,
	TIMED
}
