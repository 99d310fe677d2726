package lib.base.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of LayoutPass and others.
 */
public enum Mode {
	LEADING,
	TRAILING,
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST,
	START,
	END,
	NEXT,
	NONE,
	FLAT,
	STEP,
	CURRENT,
	INDEXED,
	LOOKBACK,
	DIRECT,
	PLAIN
}
