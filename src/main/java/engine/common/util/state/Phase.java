package engine.common.util.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RecordOrderComparator and others.
 */
public enum Phase {
	NONE,
	BOUNDED,
	PARTIAL,
	FULL,
	COUNT,
	TIME
}
