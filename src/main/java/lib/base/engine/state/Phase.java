package lib.base.engine.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of HudOverlay.
 */
public enum Phase {
	NONE,
	ACTIVE
}
