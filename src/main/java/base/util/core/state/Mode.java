package base.util.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CorridorPiece.
 */
public enum Mode {
	SURFACE,
	BOTTOM
}
