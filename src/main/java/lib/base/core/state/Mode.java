package lib.base.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of FloatValue and others.
 */
public enum Mode {
	BASE,
	SURFACE,
	OCEAN_FLOOR,
	LOWER,
	UPPER,
	FLOOR,
	FIRST,
	LAST,
	START,
	END,
	CURRENT,
	PREVIOUS,
	LEFT,
	RIGHT,
	DIRECT,
	NEXT,
	THIN,
	SPREAD,
	STEP,
	ANCHOR,
	EDGE,
	LEADING,
	LEVEL,
	BOUNDARY,
	SHORE,
	GROUND,
	BY_INDEX,
	BY_VALUE,
	KEEP,
	BOUND,
	THIRD,
	OFFSET,
	DEFAULT,
	EXCLUDING,
	NONE,
	TARGET
}
