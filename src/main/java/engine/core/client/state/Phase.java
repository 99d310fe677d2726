package engine.core.client.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of MenuListener2.
 */
public enum Phase {
	FIXED,
	RANGE
}
