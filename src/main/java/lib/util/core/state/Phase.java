package lib.util.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SearchTable.
 */
public enum Phase {
	NONE,
	BELOW
}
