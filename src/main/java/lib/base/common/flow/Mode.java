package lib.base.common.flow;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of TextRenderer and others.
 */
public enum Mode {
	FIRST,
	LAST,
	START,
	END,
	NONE,
	REPLACE
}
