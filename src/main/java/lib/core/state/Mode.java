package lib.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RoadPiece.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
