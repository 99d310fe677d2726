package engine.base.common.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SizeNode and others.
 */
public enum Mode {
	FIRST,
	LAST,
	RAW,
	LOWER,
	SURFACE,
	NONE,
	PARTIAL,
	CURRENT,
	NEXT,
	START,
	END,
	OCEAN_FLOOR
}
