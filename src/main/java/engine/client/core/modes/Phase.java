package engine.client.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ModelSignBoard.
 */
public enum Phase {
	NONE,
	PARTIAL
}
