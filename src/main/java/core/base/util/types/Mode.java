package core.base.util.types;

/**
 * Modes compared with SplineInterpolator.anchorMode and variant in the walk of SegmentList and CurveRenderer3.
 */
public enum Mode {
	LEADING,
	TRAILING,
	NONE,
	OCEAN_FLOOR
}
