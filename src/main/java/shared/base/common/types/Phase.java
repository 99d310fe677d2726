package shared.base.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ShapePainter and others.
 */
public enum Phase {
	NONE,
	RANGE,
	OFFSET,
	ACTIVE
}
