package lib.engine.client.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of HudOverlayRenderer.
 */
public enum Phase {
	NONE,
	FORWARD
}
