package core.common.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Cursor and EntityController.
 */
public enum Phase {
	NONE,
	PARTIAL
}
