package engine.core.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveFitter and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FORWARD,
	FIXED,
	SCAN,
	ACTIVE
}
