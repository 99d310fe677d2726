package base.shared.common.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Renderer4.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE
}
