package lib.engine.core.mode;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of PatrolGoal and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR,
	CURRENT,
	NEXT,
	START,
	END,
	HIGH,
	LOW,
	NONE,
	SOURCE,
	TARGET,
	INDEXED,
	TIMED,
	OFF,
	REPLACE,
	DIRECT,
	RAW
}
