package core.base.common.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of LevelCache and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	TOP,
	RAW,
	THRESHOLD,
	CURRENT,
	NEXT,
	NONE,
	DEFAULT,
	COUNT,
	SPLIT,
	TARGET
}
