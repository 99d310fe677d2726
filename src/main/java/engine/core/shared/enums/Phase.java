package engine.core.shared.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EntityRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
