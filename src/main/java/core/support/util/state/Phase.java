package core.support.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ListView.
 */
public enum Phase {
	NONE,
	PARTIAL
}
