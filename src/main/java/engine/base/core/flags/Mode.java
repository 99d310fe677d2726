package engine.base.core.flags;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of CurveFlattener3 and others.
 */
public enum Mode {
	SURFACE,
	BICUBIC,
	LOWER,
	OCEAN_FLOOR,
	DEFAULT
}
