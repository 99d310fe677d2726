package lib.shared.engine.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of HudRenderer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
