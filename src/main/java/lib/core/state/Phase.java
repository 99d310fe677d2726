package lib.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RoadPiece.
 */
public enum Phase {
	NONE,
	PARTIAL
}
