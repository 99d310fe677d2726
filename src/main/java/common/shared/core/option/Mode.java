package common.shared.core.option;

/**
 * Modes compared with SplineInterpolator.filter in the walk of SegmentRenderer2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
