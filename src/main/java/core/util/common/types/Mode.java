package core.util.common.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSegment.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
