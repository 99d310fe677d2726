package engine.base.client.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of OverlayRenderer.
 */
public enum Mode {
	UPPER,
	LOWER
}
