package lib.engine.client.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of HudOverlayRenderer.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
