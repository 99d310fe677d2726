package app.engine.runtime.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of HudOverlay.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
