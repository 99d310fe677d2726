package lib.engine.core.types;

/**
 * Surface kind selected by SplineInterpolator.kind when choosing states in Cache.render.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	EXACT,
	CURRENT,
	NEXT,
	LOWER,
	UPPER,
	FIRST,
	LAST,
	LEVEL,
	THRESHOLD,
	START,
	END,
	NONE,
	DEFAULT,
	KEEP,
	PREVIOUS,
	FIXED,
	BELOW,
	HIGH,
	LOW,
	LEADING
}
