package lib.shared.engine.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of HudRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
