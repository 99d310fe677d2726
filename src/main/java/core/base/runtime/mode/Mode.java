package core.base.runtime.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of LineSegment.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
