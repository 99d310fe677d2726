package engine.base.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SceneLayer and others.
 */
public enum Mode {
	CURRENT,
	NEXT,
	DEFAULT,
	SURFACE,
	EDGE,
	LOWER,
	UPPER,
	OCEAN_FLOOR,
	AQUIFER,
	DIRECT,
	FLOOR,
	KEEP,
	REPLACE,
	FIRST,
	LAST,
	PREVIOUS,
	EXACT,
	START,
	END,
	THIRD,
	PLAIN,
	SHIFTED,
	FIXED,
	RAW,
	LOW,
	COLLECTING,
	PARTIAL,
	NONE,
	TARGET,
	FORWARD,
	STEP
}
