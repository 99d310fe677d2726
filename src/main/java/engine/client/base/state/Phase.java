package engine.client.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Color2 and Line.
 */
public enum Phase {
	NONE,
	PARTIAL
}
