package engine.core.gfx.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PathSmoother.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
