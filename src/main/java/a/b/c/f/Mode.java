package a.b.c.f;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of CurveSampler and others.
 */
public enum Mode {
	START,
	OCEAN_FLOOR,
	SURFACE,
	FIRST,
	LOWER,
	DIRECT,
	LAST,
	STEP,
	EDGE,
	END,
	NONE,
	NEXT,
	LOW,
	CURRENT,
	PREVIOUS,
	OFF,
	HIGH,
	RAW
}
