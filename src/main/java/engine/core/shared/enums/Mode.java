package engine.core.shared.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of EntityRenderer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
