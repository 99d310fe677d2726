package engine.core.shared.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ColorUtil2.
 */
public enum Phase {
	NONE,
	PARTIAL
}
