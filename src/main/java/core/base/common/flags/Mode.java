package core.base.common.flags;

/**
 * Modes compared with SplineInterpolator.kind and variant in the walk of JsonFieldReader and others.
 */
public enum Mode {
	FIRST,
	LAST,
	START,
	END,
	DEFAULT,
	LOWER,
	SURFACE,
	BORDER,
	OCEAN_FLOOR
}
