package base.util.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CorridorPiece.
 */
public enum Phase {
	NONE,
	STRICT
}
