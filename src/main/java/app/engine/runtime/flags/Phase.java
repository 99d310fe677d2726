package app.engine.runtime.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of HudOverlay.
 */
public enum Phase {
	NONE,
	PARTIAL
}
