package engine.core.util.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TextLines and others.
 */
public enum Phase {
	FIXED,
	TIMED,
	NONE,
	PARTIAL,
	RANGE,
	GROUPED,
	INDEXED,
	LEADING,
	THRESHOLD,
	ACTIVE,
	COUNT
}
