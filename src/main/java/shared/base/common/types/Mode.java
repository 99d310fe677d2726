package shared.base.common.types;

/**
 * Modes compared with SplineInterpolator.interpolation and filter in the walk of ShapePainter and others.
 */
public enum Mode {
	CURRENT,
	PREVIOUS,
	SURFACE,
	OCEAN_FLOOR,
	NEXT
}
