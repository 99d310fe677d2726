package engine.core.common.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveSampler6 and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SOLID,
	FIXED,
	STEP,
	SEARCH,
	ACTIVE,
	EXACT,
	THRESHOLD,
	CONNECTED,
	SCAN,
	WINDOWED,
	FORWARD,
	RANGE
}
