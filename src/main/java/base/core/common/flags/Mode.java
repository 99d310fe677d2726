package base.core.common.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SortedRangeIndex.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
