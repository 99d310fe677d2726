package lib.core.common.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ShapedBlock and others.
 */
public enum Mode {
	EXACT,
	SURFACT,
	DIRECT,
	SURFACE,
	FIRST,
	LAST,
	OCEAN_FLOOR,
	START,
	END
}
