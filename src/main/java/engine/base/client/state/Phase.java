package engine.base.client.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of OverlayRenderer.
 */
public enum Phase {
	NONE,
	BOUNDED
}
