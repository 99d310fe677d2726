package lib.render.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer and others.
 */
public enum Phase {
	DIRECT,
	FORWARD,
	NONE,
	THRESHOLD,
	PARTIAL
}
