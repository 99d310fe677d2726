package shared.runtime.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathRenderer2 and others.
 */
public enum Phase {
	NONE,
	ADVANCE,
	PARTIAL,
	FULL,
	INDEX,
	TIME
}
