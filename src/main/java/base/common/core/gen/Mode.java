package base.common.core.gen;

/**
 * Modes compared with SplineInterpolator.filter and kind in the walk of CurveGenerator and SortTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	LOWER
}
