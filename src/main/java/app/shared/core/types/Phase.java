package app.shared.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of IntMapTable.
 */
public enum Phase {
	COUNT,
	PARTIAL
}
