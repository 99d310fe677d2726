package common.support.tools.types;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of CursorImpl and SearchCursor.
 */
public enum Phase {
	INDEXED,
	BOUNDED,
	NONE,
	BELOW
}
