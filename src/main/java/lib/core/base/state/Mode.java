package lib.core.base.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of BooleanSerializer and others.
 */
public enum Mode {
	START,
	END,
	NONE,
	LOWER,
	SURFACE,
	OCEAN_FLOOR,
	DIRECT,
	VOLUME,
	FLOOR,
	FIRST,
	LAST
}
