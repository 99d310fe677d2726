package core.engine.shared.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Options.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
