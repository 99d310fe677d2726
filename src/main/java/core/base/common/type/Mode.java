package core.base.common.type;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SpanLayout.
 */
public enum Mode {
	START,
	OCEAN_FLOOR
}
