package lib.core.util.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of AsyncLoad and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BELOW,
	INDEX,
	SEEK,
	COUNT,
	THRESHOLD
}
