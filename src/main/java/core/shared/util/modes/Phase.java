package core.shared.util.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChunkCopier and CurveException.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	RISING
}
