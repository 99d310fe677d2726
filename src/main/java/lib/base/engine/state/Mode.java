package lib.base.engine.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of HudOverlay.
 */
public enum Mode {
	UPPER,
	LOWER
}
