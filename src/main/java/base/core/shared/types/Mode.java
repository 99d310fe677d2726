package base.core.shared.types;

/**
 * Modes compared with SplineInterpolator.filter in the walk of SortedInserter and ParamState.
 */
public enum Mode {
	SURFACE,
	FLOOR,
	OCEAN_FLOOR
}
