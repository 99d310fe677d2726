package lib.base.common.state;

/**
 * Modes compared with SplineInterpolator.kind and style in the walk of CurveChart and others.
 */
public enum Mode {
	RAW,
	PREVIOUS,
	SURFACE,
	FLOOR,
	START,
	END,
	NONE,
	OCEAN_FLOOR,
	NEXT,
	PLAIN,
	OFFSET,
	LOWER,
	KEEP,
	LOW
}
