package base.core.common.types;

/**
 * Modes compared with SplineInterpolator.kind and sampling in the walk of RangeSearcher3 and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	LOWER_BOUND,
	SURFACE,
	START,
	END,
	PREVIOUS,
	FIRST,
	LAST
}
