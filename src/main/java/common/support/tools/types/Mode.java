package common.support.tools.types;

/**
 * Modes compared with SplineInterpolator.mode and anchor in the walk of CursorImpl and SearchCursor.
 */
public enum Mode {
	START,
	END,
	FIRST,
	LAST
}
