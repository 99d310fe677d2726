package engine.shared.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Painter3.
 */
public enum Phase {
	NONE,
	PARTIAL
}
