package engine.base.common.types;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of FrameProcessor and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	UPPER,
	LOWER,
	NONE,
	LOW,
	FIRST,
	LAST
}
