package engine.support.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Circle.
 */
public enum Phase {
	INDEXED,
	TIMED
}
