package engine.core.shared.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of MethodEntry and others.
 */
public enum Phase {
	NONE,
	FORCED,
	PARTIAL,
	LOWER
}
