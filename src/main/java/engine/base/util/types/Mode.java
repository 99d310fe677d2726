package engine.base.util.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SortState.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
